/*
 * Shows one reply in a topic's comment list and turns taps on it into navigation or events.
 * bindData keeps the reply in replyBean, fills the texts, sizes the name and photo views by
 * measuring them, loads both images and sets the like colours. clickView later reads that same
 * replyBean, so it acts on whichever reply was bound last. Taps on the content open
 * TopicCommentActivity, while report and like taps only post events on the default EventBus.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.TopicDetailResponseBean;
import com.example.win.koo.ui.recommend.TopicCommentActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.TopicCommentLikeEvent;
import com.example.win.koo.util.eventbus.TopicCommentReportEvent;
import com.example.win.koo.view.roundimage.RoundedImageView;

import jameson.io.library.util.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

public class TopicCommentViewHolder extends BasicViewHolder<TopicDetailResponseBean.ReplyBean> {
  @BindView(R.id.tvContent)
  TextView tvContent;
  @BindView(R.id.ivPhoto)
  RoundedImageView ivPhoto;
  @BindView(R.id.rvHead)
  RoundedImageView rvHead;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.tvLike)
  TextView tvLike;
  @BindView(R.id.tvState)
  TextView tvState;
  @BindView(R.id.tvReport)
  TextView tvReport;
  @BindView(R.id.ivHasLike)
  ImageView ivHasLike;
  /**
   * The reply shown by this holder. Every bindData replaces it, and clickView reads it.
   */
  private TopicDetailResponseBean.ReplyBean replyBean;

  public TopicCommentViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @OnClick({R.id.rlContent, R.id.tvReport, R.id.tvContent, R.id.llLike})
  public void clickView(View view) {
    switch (view.getId()) {
      // The text and the surrounding rlContent both open the reply's own page, passing its id as
      // the replyId extra.
      case R.id.tvContent:
        Intent intent = new Intent(getContext(), TopicCommentActivity.class);
        intent.putExtra("replyId", replyBean.getReplyId());
        getContext().startActivity(intent);
        break;
      case R.id.rlContent:
        intent = new Intent(getContext(), TopicCommentActivity.class);
        intent.putExtra("replyId", replyBean.getReplyId());
        getContext().startActivity(intent);
        break;
      // Report and like are not handled here. Each posts the whole bound reply so that an EventBus
      // subscriber can act on it.
      case R.id.tvReport:
        EventBus.getDefault().post(new TopicCommentReportEvent(replyBean));
        break;
      case R.id.llLike:
        EventBus.getDefault().post(new TopicCommentLikeEvent(replyBean));
        break;
    }
  }

  /**
   * Each branch below sets both states of its views (visible or gone, grey or orange), because a
   * recycled holder keeps whatever the previous reply set.
   */
  @Override
  public void bindData(TopicDetailResponseBean.ReplyBean data) {
    replyBean = data;
    String content = data.getReplyContent();
    // Text longer than 70 characters is cut to 70 and gets "..." before the link label. It passes
    // through Html.fromHtml, so the reply text is HTML-escaped first and shows as written.
    if (content.length() > 70) {
      String needContent = TextUtils.htmlEncode(content.substring(0, 70));
      tvContent.setText(Html.fromHtml(needContent + "...[<font color='#447bd4'>详情</font>]"));
    } else {
      tvContent.setText(Html.fromHtml(TextUtils.htmlEncode(content) + "[<font color='#447bd4'>详情</font>]"));
    }
    // The name may use at most the screen width minus fixed dimension margins and the measured
    // width of tvReport.
    int screenWidth = ScreenUtil.getScreenWidth(getContext());
    //设置名字
    int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    // Measuring with UNSPECIFIED specs gives the width the view wants with no limit, and it works
    // here before any layout pass has run.
    tvReport.measure(w, h);
    int tvReportWidth = tvReport.getMeasuredWidth();
    int textMaxWidth;
    // For userType 1, tvState is shown and x60 and x20 more are taken off, so the name gets less
    // room when that view is visible.
    if (data.getUserType() == 1) {
      tvState.setVisibility(View.VISIBLE);
      textMaxWidth = (int) (screenWidth - getContext().getResources().getDimension(R.dimen.x30) - getContext().getResources().getDimension(R.dimen.x60) - getContext().getResources().getDimension(R.dimen.x35) - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x60) - getContext().getResources().getDimension(R.dimen.x20) - tvReportWidth - getContext().getResources().getDimension(R.dimen.x30));
    } else {
      tvState.setVisibility(View.GONE);
      textMaxWidth = (int) (screenWidth - getContext().getResources().getDimension(R.dimen.x30) - getContext().getResources().getDimension(R.dimen.x60) - getContext().getResources().getDimension(R.dimen.x35) - getContext().getResources().getDimension(R.dimen.x20) - tvReportWidth - getContext().getResources().getDimension(R.dimen.x30));
    }
    // A null or empty nickname shows a fixed placeholder label instead.
    if (TextUtils.isEmpty(data.getNikeName())) {
      tvName.setText("匿名用户");
    } else {
      String name;
      // When CommonUtil.isMobilePhoneNum accepts the nickname, characters 3 to 6 are masked, so
      // 13812345678 becomes 138****5678. substring(7) needs a name of at least 7 characters.
      if (CommonUtil.isMobilePhoneNum(data.getNikeName())) {
        name = data.getNikeName().substring(0, 3) + "****" + data.getNikeName().substring(7, data.getNikeName().length());
      } else {
        name = data.getNikeName();
      }
      tvName.setText(name);
    }
    h = w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    tvName.measure(w, h);
    int measuredWidth = tvName.getMeasuredWidth();
    // The name width is capped at textMaxWidth and otherwise set to the measured width. With a
    // measured 500 px and a limit of 400 px, the name gets 400 px.
    if (measuredWidth >= textMaxWidth) {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
      params.width = textMaxWidth;
      tvName.setLayoutParams(params);
    } else {
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
      params.width = measuredWidth;
      tvName.setLayoutParams(params);
    }
    // With no face image the photo is hidden and its height is left as it was.
    if (TextUtils.isEmpty(data.getReplyFaceImg())) {
      ivPhoto.setVisibility(View.GONE);
    } else {
      ivPhoto.setVisibility(View.VISIBLE);
      int w1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      int h1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
      ivPhoto.measure(w1, h1);
      int measuredWidth1 = ivPhoto.getMeasuredWidth();
      // The height is three quarters of the natural width, so a photo 320 px wide gets 240 px.
      int photoHeight = (int) (measuredWidth1 * 0.75);
      RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();
      params.height = photoHeight;
      ivPhoto.setLayoutParams(params);
      CommonUtil.glideUtil(data.getReplyFaceImg(), ivPhoto, R.drawable.ic_default_book_9);
    }
    CommonUtil.glideUtil(data.getHeadImg(), rvHead, R.drawable.ic_default_head);
    tvLike.setText(data.getLikeCount() + "");
    // A getILike value of 0 shows the grey icon and text. Any other value shows the orange ones.
    if (data.getILike() == 0) {
      ivHasLike.setImageResource(R.drawable.ic_topic_comment_like_gray);
      tvLike.setTextColor(getContext().getResources().getColor(R.color.font_gray_83));
    } else {
      ivHasLike.setImageResource(R.drawable.ic_topic_comment_like_orange);
      tvLike.setTextColor(getContext().getResources().getColor(R.color.orange));
    }
  }
}
