/*
 * Lets the user write a comment and send it to the server, then closes the screen on success. init
 * reads the user id from the logged-in user and the product and entity ids from the starting
 * intent. The commit button trims the text and rejects empty input with a toast. It then picks one
 * of two requests by type: a product comment when type is 0, a book review otherwise. Both handle
 * the reply the same way: return code 0 shows a success toast and finishes, and any other code
 * shows the server's message.
 */
package com.example.win.koo.ui.classify;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.CommitCommentResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;

public class WriteCommentActivity extends BaseActivity {

    @BindView(R.id.etComment)
    EditText etComment;

    @BindView(R.id.btCommit)
    Button btCommit;

    private int goodsId;
    private String userId;
    private int entityType;
    /**
     * Filled from the ENTITY_ID extra and sent only with the product comment request.
     */
    private int eneityId;
    //0 评价，非0 书评
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        showTitle("写评论").withBack();
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Read once at startup and sent with both kinds of request.
        userId = getUser_2().getMD5_USER_ID();
        // Any missing extra defaults to 0.
        goodsId = getIntent().getIntExtra("goodsId", 0);
        entityType = getIntent().getIntExtra("entityType", 0);
        eneityId = getIntent().getIntExtra("ENTITY_ID", 0);
        type = getIntent().getIntExtra("type", 0);
    }

    @OnClick(R.id.btCommit)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btCommit:
                // Trimming makes whitespace-only input count as empty, so it is rejected before
                // any request is sent.
                String comment = etComment.getText().toString().trim();
                // Example: type 0 posts a product comment, while type 2 or -1 posts a book review.
                if (type == 0) {
                    if (TextUtils.isEmpty(comment)) {
                        CommonUtil.showToast("请写下您的评论");
                    } else {
                        commitCommentNet(comment);
                    }
                } else {
                    if (TextUtils.isEmpty(comment)) {
                        CommonUtil.showToast("请写下您的书评");
                    } else {
                        createCommentNet(comment);
                    }
                }
                break;
        }
    }

    private void commitCommentNet(String comment) {
        // Sends goodsId, the user id, the entity type and id, and the fixed values "products" and
        // "create".
        HttpGo.commitComment(goodsId, userId, "products", "create", comment, entityType, eneityId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                CommitCommentResponse commitCommentResponse = NetUtil.GsonInstance().fromJson(response, CommitCommentResponse.class);

                // On failure the activity stays open, so the typed text is kept for another try.
                if (commitCommentResponse.getContent().getReturnCode() == 0) {
                    CommonUtil.showToast("评论提交成功");
                    finish();
                } else {
                    CommonUtil.showToast(commitCommentResponse.getContent().getMsg());
                }

            }
        });
    }

    private void createCommentNet(String comment) {
        // Unlike the product comment, this request carries no eneityId, and its fixed values are
        // "books" and "create".
        HttpGo.createBookReview(goodsId, userId, "books", "create", comment, entityType, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                Log.e("ss", response);
                CommitCommentResponse commitCommentResponse = NetUtil.GsonInstance().fromJson(response, CommitCommentResponse.class);

                // Same handling as the product comment: success toasts and finishes, any other
                // code shows the server message.
                if (commitCommentResponse.getContent().getReturnCode() == 0) {
                    CommonUtil.showToast("评论提交成功");
                    finish();
                } else {
                    CommonUtil.showToast(commitCommentResponse.getContent().getMsg());
                }

            }
        });
    }
}
