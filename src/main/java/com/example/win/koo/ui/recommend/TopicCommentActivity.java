/*
 * Shows one reply to a topic and lets the signed-in user like or unlike it. onCreate binds the
 * views and calls init, which sets the user id and the "replyId" extra. commentDetailNet then
 * fetches the reply and fills in the HTML body, avatar, like icon, badge and name. init must run
 * first, because the request reads the ids it assigns. Tapping the like area runs likeNet, which
 * flips the shared isLike flag and icon when the server accepts the toggle and records that a
 * change happened. onDestroy then posts a TopicCommentDetailLikeChangeEvent so EventBus
 * subscribers can refresh.
 */
package com.example.win.koo.ui.recommend;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.CommentDetailResponse;
import com.example.win.koo.bean.base.response_bean.EmptyBeanResponse;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.EscapeUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.TopicCommentDetailLikeChangeEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;
import com.zzhoujay.richtext.RichText;

import jameson.io.library.util.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论
 */

public class TopicCommentActivity extends BaseActivity {

    /**
     * replyId comes from the launching intent; userId is "" when no user is stored and is read
     * again before every like request.
     */
    private String replyId,userId;

    @BindView(R.id.tvHtmlContent)
    TextView tvHtmlContent;
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.icLike)
    ImageView icLike;
    /**
     * Mirrors the server's like state, where 0 means not liked and any other value liked; likeNet
     * switches it between 0 and 1 after each accepted toggle.
     */
    private int isLike;

    /**
     * Set by any accepted toggle and never cleared, so liking and then unliking still posts the
     * change event on exit.
     */
    private boolean isHaveLikeChange;
    @BindView(R.id.tvState)
    TextView tvState;
    @BindView(R.id.tvName)
    TextView tvName;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_comment);
        ButterKnife.bind(this);

        // A white status bar needs light mode so the status icons are drawn dark enough to see.
        StatusBarUtil.setColor(TopicCommentActivity.this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(TopicCommentActivity.this);
        showTitle("评论").withBack();
        init();
        commentDetailNet(userId,replyId);
    }

    /**
     * Assigns the ids used by both requests and prepares RichText's cache directory before any
     * HTML is rendered.
     */
    private void init() {
        userId = "";
        if (getUser_2()!=null) {
            userId = getUser_2().getUser_id();
        }

        replyId = getIntent().getStringExtra("replyId");

        RichText.initCacheDir(this);
    }


    /**
     * The user id is sent along with the reply id, and the response's iLike field reflects that
     * user; a nonzero code only shows the server message and leaves the views unfilled.
     */
    private void commentDetailNet(String id,String replyId){
        HttpGo.commentDetail(id, replyId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String bean) {
                CommentDetailResponse response = NetUtil.GsonInstance().fromJson(bean, CommentDetailResponse.class);
                if (response.getCode() == 0){
                    // The reply content is stored escaped, so it is unescaped back into HTML
                    // before RichText renders it into the TextView.
                    RichText.fromHtml(EscapeUtil.unescape(response.getContent().getReplyContent())).into( tvHtmlContent );
                    isLike = response.getContent().getILike();
                    CommonUtil.glideUtil(response.getContent().getHeadImg(),rvHead, R.drawable.ic_default_head);

                    // Uses the same rule as likeNet: 0 gives the gray icon and any other value the
                    // orange one.
                    if (response.getContent().getILike() == 0){
                        icLike.setImageResource(R.drawable.ic_topic_comment_like_gray);
                    }else {
                        icLike.setImageResource(R.drawable.ic_topic_comment_like_orange);
                    }

                    int screenWidth = ScreenUtil.getScreenWidth(TopicCommentActivity.this);

                    int maxWidth;
                    // The name's width cap is the screen width minus a fixed sum of dimensions;
                    // for user type 1 the badge tvState is shown and one extra x60 is subtracted,
                    // so the cap is smaller by that amount.
                    if (response.getContent().getUerType() == 1){
                        tvState.setVisibility(View.VISIBLE);
                        maxWidth = (int)(screenWidth - getResources().getDimension(R.dimen.x30) -getResources().getDimension(R.dimen.x60)-getResources().getDimension(R.dimen.x35)-getResources().getDimension(R.dimen.x20)-getResources().getDimension(R.dimen.x35)-getResources().getDimension(R.dimen.x20)-getResources().getDimension(R.dimen.x35)-getResources().getDimension(R.dimen.x30)-getResources().getDimension(R.dimen.x60));
                    }else {
                        tvState.setVisibility(View.GONE);
                        maxWidth = (int)(screenWidth - getResources().getDimension(R.dimen.x30) -getResources().getDimension(R.dimen.x60)-getResources().getDimension(R.dimen.x35)-getResources().getDimension(R.dimen.x20)-getResources().getDimension(R.dimen.x35)-getResources().getDimension(R.dimen.x20)-getResources().getDimension(R.dimen.x35)-getResources().getDimension(R.dimen.x30));
                    }

                    String nickName;
                    // A nickname that is a phone number is masked by keeping characters 0–2 and 7
                    // onward and putting four asterisks in place of characters 3–6, e.g.
                    // 12345678901 becomes 123****8901.
                    if (CommonUtil.isMobilePhoneNum(response.getContent().getNimeName())){
                        nickName = response.getContent().getNimeName().substring(0, 3) + "****" + response.getContent().getNimeName() .substring(7, response.getContent().getNimeName().length());
                    }else {
                        nickName = response.getContent().getNimeName();
                    }

                    tvName.setText(nickName);

                    //获取控件宽度
                    final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                    // UNSPECIFIED specs let the TextView report its natural single-line width,
                    // without any limit from its parent.
                    tvName.measure(measureSpec, measureSpec);
                    int measureWidth = tvName.getMeasuredWidth();

                    // The width becomes the smaller of the natural width and the cap, e.g. with a
                    // cap of 700px a measured 820 is clamped to 700, while a measured 300 stays
                    // 300. The cast requires tvName's parent to be a RelativeLayout.
                    if(measureWidth >= maxWidth) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
                        layoutParams.width = maxWidth;
                        tvName.setLayoutParams(layoutParams);
                    }else{
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
                        layoutParams.width = measureWidth;
                        tvName.setLayoutParams(layoutParams);
                    }

                }else {
                    CommonUtil.showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * The request carries only the two ids and no target state, so the local flag and icon flip
     * only after the server returns code 0.
     */
    private void likeNet(){
        HttpGo.commentLike(userId, replyId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String bean) {
                EmptyBeanResponse response = NetUtil.GsonInstance().fromJson(bean, EmptyBeanResponse.class);
               if (response.getCode() == 0){

                   isHaveLikeChange = true;

                   // From 0 it goes to 1 with the orange icon; from any other value it goes back
                   // to 0 with the gray icon.
                   if (isLike == 0){
                       isLike = 1;
                       icLike.setImageResource(R.drawable.ic_topic_comment_like_orange);
                       CommonUtil.showToast("点赞成功");
                   }else {
                       isLike = 0;
                       icLike.setImageResource(R.drawable.ic_topic_comment_like_gray);
                       CommonUtil.showToast("取消点赞成功");
                   }
               }else {
                   CommonUtil.showToast(response.getMsg());
               }
            }
        });
    }

    @OnClick({R.id.rlLike})
    public void clickView(View view) {
        // Logged-out users are sent to login. Otherwise userId is read again, because the user may
        // have logged in after init ran.
        switch (view.getId()) {
            case R.id.rlLike:
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    userId = getUser_2().getUser_id();
                    likeNet();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {

        // Posts only if at least one toggle succeeded, and does so before the superclass teardown.
        if (isHaveLikeChange){
            EventBus.getDefault().post(new TopicCommentDetailLikeChangeEvent(true));// EventBus事件分发
        }
        super.onDestroy();
    }
}
