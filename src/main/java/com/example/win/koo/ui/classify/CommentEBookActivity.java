/*
 * Collects a comment on an e-book and posts it. It uses the same layout resource as the audio-book
 * screen, with a rounded cover view. setListener attaches the "n/500" counter before init reads
 * the id, entity values, cover URL and title from the launch bundle into fields. clickView uses
 * those fields to send the trimmed text through HttpGo.commitComment. Success closes the screen
 * with result code 1, and a failure code shows the server's message.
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
import com.example.win.koo.view.roundimage.RoundedImageView;

public class CommentEBookActivity extends BaseActivity {
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tvNumAlert)
    TextView tvNumAlert;
    @BindView(R.id.ivPhoto)
    RoundedImageView ivPhoto;
    @BindView(R.id.tvBookName)
    TextView tvBookName;

    /**
     * Filled by init from the bundle and used later by clickView; absent keys give 0 for ints and
     * null for strings.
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
        // Must run before setListener and init, since both use the injected views.
        ButterKnife.bind(this);
        setListener();
        // The watcher is attached first, so it is in place whether or not the bundle is present.
        init();
    }

    private void init(){
        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        // If the bundle is missing, nothing is filled in, so a notice dialog is shown instead and
        // its dismissal finishes the activity.
        if (b!=null){
            bookId = b.getInt(IntentKeys.BOOK_ID);
            entityType = b.getInt(IntentKeys.ENEITY_TYPE);
            eneityId = b.getInt(IntentKeys.ENEITY_ID);
            coverImg = b.getString(IntentKeys.COVER_IMG);
            bookName = b.getString(IntentKeys.BOOK_NAME);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivPhoto.getLayoutParams();
            // Truncated to int: an x150 of 100.0 px gives a height of 130. The cast needs the view
            // to sit in a LinearLayout.
            params.height = (int) (getResources().getDimension(R.dimen.x150)*1.3);
            ivPhoto.setLayoutParams(params);


            Glide.with(this)
                    .load(coverImg)
                    .error(R.drawable.ic_default_book_9)
                    .into(ivPhoto);
            tvBookName.setText(bookName);
            // This filter replaces whatever filters the layout gave the field.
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
                // Reads the field's current char count after each edit: 320 shows "320/500", while
                // 600 shows "600" in red followed by "/500".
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
                // No result is set here, so the caller sees the default cancelled result, never
                // the 1 set on success.
                finish();
                break;
            case R.id.btCommit:


                // Trimming means input made only of spaces or newlines counts as empty and is
                // rejected.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())){
                    CommonUtil.showToast("请输入要发布评论内容");
                    return;
                }

                // Measured before trimming: 500 characters with one trailing newline make 501 and
                // are rejected.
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
                                // Gson maps the body into CommitCommentResponse, and code 0 means
                                // accepted; any other code leaves the text in place for another
                                // try.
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
