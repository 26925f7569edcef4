/*
 * Shows one comment on an audiobook. bindData fills in the avatar, nickname, time, text and like
 * count, and styles the like control orange or gray according to the item's PRAISE value. It keeps
 * the bound item so that a tap on the like count can pass its NOTE_ID to the IReviewSquare
 * callback. Nicknames that pass the phone number check are partly masked before display.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.basic.lib.util.TimeUtils;
import com.example.win.koo.R;
import com.example.win.koo.bean.EAudiobookCommentResponseContentSecondBean;
import com.example.win.koo.interfaces.IReviewSquare;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class AudioListeningDetailCommentViewHolder extends BasicViewHolder<EAudiobookCommentResponseContentSecondBean> {
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvLike)
    TextView tvLike;

    /**
     * Set by bindData and read by clickView, so bindData must run before the like count can be
     * tapped.
     */
    private EAudiobookCommentResponseContentSecondBean secondBean;
    private IReviewSquare iReviewSquare;

    public AudioListeningDetailCommentViewHolder(View itemView, IReviewSquare iReviewSquare) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.iReviewSquare = iReviewSquare;
    }

    @OnClick({R.id.tvLike})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvLike:
                // The callback may be null, in which case taps on the like count do nothing.
                if (iReviewSquare != null) {
                    iReviewSquare.thumbReview(secondBean.getNOTE_ID());
                }
                break;
        }
    }

    @Override
    public void bindData(EAudiobookCommentResponseContentSecondBean data) {
        secondBean = data;
        // PRAISE == 1 gives the orange liked look; any other value gives the gray one.
        if (data.getPRAISE() == 1) {
            Drawable dla = getContext().getResources().getDrawable(R.drawable.ic_topic_comment_like_orange);
            // setCompoundDrawables draws with the drawable's own bounds, so they are first set to
            // its minimum size.
            dla.setBounds(0, 0, dla.getMinimumWidth(), dla.getMinimumHeight());
            tvLike.setCompoundDrawables(dla, null, null, null);
            tvLike.setTextColor(getContext().getResources().getColor(R.color.orange));
            tvLike.setText(data.getPRAISE_COUNT() + "");
        } else {
            Drawable dla = getContext().getResources().getDrawable(R.drawable.ic_topic_comment_like_gray);
            dla.setBounds(0, 0, dla.getMinimumWidth(), dla.getMinimumHeight());
            tvLike.setCompoundDrawables(dla, null, null, null);
            tvLike.setTextColor(Color.parseColor("#aaaaaa"));
            tvLike.setText(data.getPRAISE_COUNT() + "");
        }
        // The avatar path is the stored HEAD_IMG_URL appended to a fixed upload prefix.
        String textHeadUrl = "http://www.bookshop.example/upload/user/" + data.getHEAD_IMG_URL();
        CommonUtil.glideUtil(textHeadUrl, rvHead, R.drawable.ic_default_head);
        String temp;
        if (CommonUtil.isMobilePhoneNum(data.getNICKNAME())) {
            // Keeps the first three characters and everything from index 7 on, so 12345678901
            // becomes 123****8901.
            temp = data.getNICKNAME().substring(0, 3) + "****" + data.getNICKNAME().substring(7, data.getNICKNAME().length());
        } else {
            temp=data.getNICKNAME();
        }
        tvName.setText(temp);
        tvTime.setText(TimeUtils.getTime(data.getCREATE_DATETIME()));
        tvComment.setText(data.getNOTE_CONTENT());
    }
}
