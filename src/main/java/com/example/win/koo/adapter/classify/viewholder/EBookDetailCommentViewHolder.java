/*
 * Renders one comment on an e-book detail page. bindData shows the like count with an orange or a
 * gray icon depending on whether the comment is liked, loads the avatar, masks nicknames that are
 * phone numbers, and formats the creation time. A tap on the like count passes the comment's note
 * id to the IReviewSquare given at construction. The holder only reports the tap, and the like
 * display changes only when bindData runs again.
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

public class EBookDetailCommentViewHolder extends BasicViewHolder<EAudiobookCommentResponseContentSecondBean> {

    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvLike)
    TextView tvLike;
    @BindView(R.id.tvComment)
    TextView tvComment;

    /**
     * Comment most recently bound; clickView reads its note id, so it must be set by bindData
     * before any tap.
     */
    private EAudiobookCommentResponseContentSecondBean secondBean;

    @OnClick({R.id.tvLike})
    public void clickView(View view) {

        switch (view.getId()) {

            case R.id.tvLike:
                // With no callback, taps on the like count are ignored.
                if (iReviewSquare != null) {
                    iReviewSquare.thumbReview(secondBean.getNOTE_ID());
                }
                break;
        }
    }

    private IReviewSquare iReviewSquare;

    public EBookDetailCommentViewHolder(View itemView, IReviewSquare iReviewSquare) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.iReviewSquare = iReviewSquare;
    }

    @Override
    public void bindData(EAudiobookCommentResponseContentSecondBean data) {
        secondBean = data;

        // Only a PRAISE value of 1 counts as liked; any other value, including 0, takes the gray
        // branch.
        if (data.getPRAISE() == 1) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_topic_comment_like_orange);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
            tvLike.setTextColor(getContext().getResources().getColor(R.color.orange));
            // Prefixing an empty string makes the count text, so setText does not read a number as
            // a resource id.
            tvLike.setText("" + data.getPRAISE_COUNT());
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.ic_topic_comment_like_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
            tvLike.setTextColor(Color.parseColor("#aaaaaa"));
            tvLike.setText("" + data.getPRAISE_COUNT());
        }

        CommonUtil.glideUtil("http://www.reader-host.example/upload/user/" + data.getHEAD_IMG_URL(), rvHead, R.drawable.ic_default_head);

        String nickName = "";

        // A phone-number nickname keeps its first three characters and everything from index 7 on,
        // with four asterisks between; 13800001111 becomes 138****1111.
        if (CommonUtil.isMobilePhoneNum(data.getNICKNAME())) {
            nickName = data.getNICKNAME().substring(0, 3) + "****" + data.getNICKNAME().substring(7, data.getNICKNAME().length());
        } else {
            nickName = data.getNICKNAME();
        }
        tvName.setText(nickName);
        tvTime.setText(TimeUtils.getTime(data.getCREATE_DATETIME()));
        tvComment.setText(data.getNOTE_CONTENT());
    }
}
