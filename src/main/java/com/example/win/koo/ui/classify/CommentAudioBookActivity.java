/*
 * Lets the user write and post a comment on a book. init copies the book id, entity values, cover
 * URL and title from the intent's bundle into fields and shows the cover and title. The text
 * watcher keeps a live "n/500" counter. clickView checks the text, then sends it through
 * HttpGo.commitComment with the stored ids and the user's MD5 id. A zero return code closes the
 * screen with result code 1; any other code shows the server's message.
 */
package com.example.win.koo.ui.classify;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.CommitCommentResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.dialog.CommonNoticeDialogSingle;

public class CommentAudioBookActivity extends BaseActivity {
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tvNumAlert)
    TextView tvNumAlert;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(R.id.tvBookName)
    TextView tvBookName;

    /**
     * Set once in init and read again in clickView to build the request; a missing int key leaves
     * 0 and a missing string key leaves null.
     */
    private int bookId;
    private int entityType;
    private int eneityId;
    private String coverImg;
    private String bookName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_audio_book);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        // Binding must come first, because init and setListener both use the bound views and would
        // throw a NullPointerException without it.
        ButterKnife.bind(this);
        init();
        setListener();
    }

    private void init(){
        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        // Without the bundle the fields stay at their defaults, so the screen shows a notice
        // dialog, and dismissing it closes the screen.
        if (b!=null){
            bookId = b.getInt(IntentKeys.BOOK_ID);
            entityType = b.getInt(IntentKeys.ENEITY_TYPE);
            eneityId = b.getInt(IntentKeys.ENEITY_ID);
            coverImg = b.getString(IntentKeys.COVER_IMG);
            bookName = b.getString(IntentKeys.BOOK_NAME);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPhoto.getLayoutParams();
            // Height is 1.3 times the x150 dimension, truncated to int: 150.0 px gives 195. The
            // cast needs the image's parent to be a LinearLayout.
            params.height = (int) (getResources().getDimension(R.dimen.x150)*1.3);
            ivPhoto.setLayoutParams(params);

            Glide.with(this)
                    .load(coverImg)
                    .error(R.drawable.ic_default_book_9)
                    .into(ivPhoto);
            tvBookName.setText(bookName);
            // setFilters replaces any filters declared in the layout with this single one.
            etComment.setFilters(new InputFilter[]{CommonUtil.inputFilter});
        }else{
            CommonNoticeDialogSingle single = new CommonNoticeDialogSingle(this);
            single.setMsgTxt("载入错误，无法参与评论");
            single.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                    setAnimationOut();
                }
            });
            single.show();
        }
    }

    private void setListener(){
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and counts chars in the field: a 501st character shows
                // "501" in red before "/500", and deleting one restores a plain "500/500".
                int nowLength = etComment.getText().length();
                tvNumAlert.setText(nowLength+"/500");
                if (nowLength>500){
                    tvNumAlert.setText(Html.fromHtml("<font color='#ff2a00'>"+nowLength+"</font>/500"));
                }else{
                    tvNumAlert.setText(nowLength+"/500");
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.btCommit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes without setResult, so the caller gets the default cancelled result,
                // not the 1 sent after a successful post.
                finish();
                break;
            case R.id.btCommit:


                // Whitespace-only input such as "   " trims to empty and is refused before any
                // request.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())){
                    CommonUtil.showToast("请输入要发布评论内容");
                    return;
                }

                // The length here is untrimmed: 498 characters plus three trailing spaces make 501
                // and are refused, though only 498 would be sent.
                if (etComment.getText().length()>500){
                    CommonUtil.showToast("请限制文字在500字以内");
                    return;
                }


                //提交评论
                HttpGo.commitComment(
                        bookId,
                        getUser_2().getMD5_USER_ID(),
                        "books",
                        "create",
                        etComment.getText().toString().trim(),
                        entityType,
                        eneityId,
                        new IResponse() {
                            @Override
                            public void onMyNetError(Exception e) {}
                            @Override
                            public void onMyNetSuccess(String response) {
                                CommitCommentResponse commitCommentResponse = NetUtil.GsonInstance().fromJson(response,CommitCommentResponse.class);
                                // Only return code 0 closes the screen; any other code keeps the
                                // text so the user can try again.
                                if (commitCommentResponse.getContent().getReturnCode()==0){
                                    CommonUtil.showToast("评论提交成功");
                                    setResult(1);
                                    finish();
                                    setAnimationOut();
                                }else{
                                    CommonUtil.showToast(commitCommentResponse.getContent().getMsg());
                                }
                            }
                        });
                break;
        }
    }
}
