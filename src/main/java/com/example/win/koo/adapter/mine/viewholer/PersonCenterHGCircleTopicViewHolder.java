/*
 * Binds one topic row. bindData first gives all three photo slots a common height derived from the
 * first slot's measured width. It then fills the avatar, time, masked-or-plain nickname, title,
 * optional reply text and up to three photos. The bean is kept in responseBean so that a tap on
 * rlContent can open TopicActivity with its topic id under the "topicId" extra.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.PersonCenterHGTopicResponseBean;
import com.example.win.koo.ui.recommend.TopicActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.util.List;

//我的-个人中心-话题
public class PersonCenterHGCircleTopicViewHolder extends BasicViewHolder<PersonCenterHGTopicResponseBean> {
    @BindView(R.id.ivThirdPhoto)
    RoundedImageView ivThirdPhoto;
    @BindView(R.id.tvBottomJoinDetail)
    TextView tvBottomJoinDetail;
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.ivFirstPhoto)
    RoundedImageView ivFirstPhoto;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.llPhoto)
    LinearLayout llPhoto;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivSecondPhoto)
    RoundedImageView ivSecondPhoto;

    /**
     * Set by bindData and read by clickView; null until the first bind.
     */
    private PersonCenterHGTopicResponseBean responseBean;

    @OnClick({
            R.id.rlContent
    })
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlContent:
                Intent intent = new Intent(getContext(), TopicActivity.class);
                intent.putExtra("topicId", responseBean.getTopicId());
                // Starts the activity from the holder's context and relies on bindData having set
                // responseBean.
                getContext().startActivity(intent);

                break;
        }
    }

    public PersonCenterHGCircleTopicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(PersonCenterHGTopicResponseBean data) {
        responseBean = data;

        //第一张图片设置基准高度
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);//得到measure的参数
        // Measuring with an UNSPECIFIED spec of size 0 asks the image for its own preferred width
        // without parent limits, so the width can be read before layout has run.
        ivFirstPhoto.measure(h, h);
        //得到模板高度
        int height = (int) (ivFirstPhoto.getMeasuredWidth() * 0.78);

        //所有图片设置基准高度
        LinearLayout.LayoutParams firstParams = (LinearLayout.LayoutParams) ivFirstPhoto.getLayoutParams();
        // Each layout-params cast assumes the image's parent is a LinearLayout; any other parent
        // throws ClassCastException. All three slots get the same height so the photo strip lines
        // up.
        firstParams.height = height;
        ivFirstPhoto.setLayoutParams(firstParams);

        LinearLayout.LayoutParams secondParams = (LinearLayout.LayoutParams) ivSecondPhoto.getLayoutParams();
        secondParams.height = height;
        ivSecondPhoto.setLayoutParams(secondParams);

        LinearLayout.LayoutParams thirdParams = (LinearLayout.LayoutParams) ivThirdPhoto.getLayoutParams();
        thirdParams.height = height;
        ivThirdPhoto.setLayoutParams(thirdParams);


        // Only the two counts are wrapped in font tags, so the labels keep the default text
        // colour.
        tvBottomJoinDetail.setText(Html.fromHtml("<font color='#ff6601'>" + data.getJoinCount() + "</font> 参与　<font color='#ff6601'>" + data.getLikeCount() + "</font> 点赞"));

        CommonUtil.glideUtil(data.getHeadImg(), rvHead, R.drawable.ic_default_head);

        tvTime.setText(data.getPublishTime());

        String userName;
        // When CommonUtil.isMobilePhoneNum accepts the nickname, characters 3 to 6 become four
        // asterisks, so "13812345678" shows as "138****5678". Both substrings need the name to
        // have at least 7 characters.
        if (CommonUtil.isMobilePhoneNum(data.getNikeName())) {
            userName = data.getNikeName().substring(0, 3) + "****" + data.getNikeName().substring(7, data.getNikeName().length());
        } else {
            userName = data.getNikeName();
        }

        tvNickName.setText(userName);

        tvTitle.setText(data.getTopicContent());

        // Topic type 0 has no reply text; any other type shows the reply as written (HTML-escaped).
        if (data.getTopicType() == 0) {
            tvDetail.setVisibility(View.GONE);
        } else {
            tvDetail.setVisibility(View.VISIBLE);
            // htmlEncode escapes the reply before fromHtml parses it, so any markup in the reply
            // appears as literal text; for example, "<b>" stays visible instead of making text
            // bold.
            tvDetail.setText(Html.fromHtml(TextUtils.htmlEncode(data.getReplyContent())));
        }

        List<String> photoList = data.getImgList();
        // Unused slots are INVISIBLE, not GONE, so the shown photos keep their one-third width;
        // three or more photos show the first three.
        if (photoList.size() == 0) {
            //展示0张图片
            llPhoto.setVisibility(View.GONE);
            // Every branch sets all three images as well as the strip, so a reused holder never
            // keeps the visibility of the row it showed before.
            ivFirstPhoto.setVisibility(View.GONE);
            ivSecondPhoto.setVisibility(View.GONE);
            ivThirdPhoto.setVisibility(View.GONE);

        } else if (photoList.size() == 1) {
            //展示1张图片
            llPhoto.setVisibility(View.VISIBLE);
            ivFirstPhoto.setVisibility(View.VISIBLE);
            ivSecondPhoto.setVisibility(View.INVISIBLE);
            ivThirdPhoto.setVisibility(View.INVISIBLE);

            // Each slot loads through CommonUtil.glideUtil with the book placeholder drawable.
            CommonUtil.glideUtil(photoList.get(0), ivFirstPhoto, R.drawable.ic_default_book_9);

        } else if (photoList.size() == 2) {
            //展示2张图片
            llPhoto.setVisibility(View.VISIBLE);
            ivFirstPhoto.setVisibility(View.VISIBLE);
            ivSecondPhoto.setVisibility(View.VISIBLE);
            ivThirdPhoto.setVisibility(View.INVISIBLE);

            CommonUtil.glideUtil(photoList.get(0), ivFirstPhoto, R.drawable.ic_default_book_9);
            CommonUtil.glideUtil(photoList.get(1), ivSecondPhoto, R.drawable.ic_default_book_9);

        } else if (photoList.size() >= 3) {
            //展示3张图片
            llPhoto.setVisibility(View.VISIBLE);
            ivFirstPhoto.setVisibility(View.VISIBLE);
            ivSecondPhoto.setVisibility(View.VISIBLE);
            ivThirdPhoto.setVisibility(View.VISIBLE);

            CommonUtil.glideUtil(photoList.get(0), ivFirstPhoto, R.drawable.ic_default_book_9);
            CommonUtil.glideUtil(photoList.get(1), ivSecondPhoto, R.drawable.ic_default_book_9);
            CommonUtil.glideUtil(photoList.get(2), ivThirdPhoto, R.drawable.ic_default_book_9);

        }

    }


}
