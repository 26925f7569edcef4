/*
 * Shows one chapter of an audiobook catalog and decides whether a tap may start playback. Purchase
 * state and price come from the GoodDetailBean, and the number of free preview chapters comes from
 * freeChapterLength; both are fixed at construction. A playable tap posts a
 * ListeningAudioChooseChapterEvent carrying the chapter on the default EventBus; otherwise a toast
 * is shown. bindData fills in the chapter texts, shows a free or preview label under the same
 * rules, and then gives tvName its natural width, capped at the space left after the other parts
 * of the row.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.basic.lib.util.TimeUtils;
import com.example.win.koo.R;
import com.example.win.koo.bean.AudioBookDetailChapterBean;
import com.example.win.koo.bean.GoodDetailBean;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.ListeningAudioChooseChapterEvent;

import jameson.io.library.util.ScreenUtil;

import org.greenrobot.eventbus.EventBus;

public class ListeningAudioDetailCatalogViewHolder extends BasicViewHolder<AudioBookDetailChapterBean.DataBean.ChapterBean> {

    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPlayCount)
    TextView tvPlayCount;
    @BindView(R.id.tvAudioTime)
    TextView tvAudioTime;
    @BindView(R.id.tvCanFreeSimpleStatus)
    TextView tvCanFreeSimpleStatus;

    /**
     * Chapter last bound; the posted event carries it, so bindData must run before any tap.
     */
    private AudioBookDetailChapterBean.DataBean.ChapterBean chapterBean;
    /**
     * Number of leading chapters that can be played without buying; it is compared with the
     * one-based position.
     */
    private int freeChapterLength;
    private GoodDetailBean goodDetail;

    @OnClick({R.id.rlContent})
    public void clickView(View view) {

        switch (view.getId()) {

            // Rules are checked in order: an owned book (Owned not 0) always plays, an unowned
            // book with price 0 plays, and otherwise only positions within freeChapterLength play.
            // With freeChapterLength 3, positions 0 to 2 post the event and position 3 shows the
            // toast.
            case R.id.rlContent:

                //未购买时需判断能否播放，已购买可直接播放
                if (goodDetail.getData().getOwned() == 0) {
                    //判断是否是免费
                    if (goodDetail.getData().getPRODUCT_PRICE() == 0) {
                        EventBus.getDefault().post(new ListeningAudioChooseChapterEvent(chapterBean));
                    } else {
                        //判断当前位置是否在免费范围
                        if (getAdapterPosition() + 1 <= freeChapterLength) {
                            EventBus.getDefault().post(new ListeningAudioChooseChapterEvent(chapterBean));
                        } else {
                            // The toast says the chapter is paid and the book must be bought.
                            CommonUtil.showToast("当前章节为付费章节，请购买本书");
                        }
                    }
                } else {
                    EventBus.getDefault().post(new ListeningAudioChooseChapterEvent(chapterBean));
                }
                break;
        }

    }

    public ListeningAudioDetailCatalogViewHolder(View itemView, int freeChapterLength, GoodDetailBean goodDetail) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.freeChapterLength = freeChapterLength;
        this.goodDetail = goodDetail;
    }

    @Override
    public void bindData(AudioBookDetailChapterBean.DataBean.ChapterBean data) {
        chapterBean = data;

        tvName.setText(data.getCHAPTER_NAME());
        tvNum.setText("" + data.getCHAPTER_INDEX());
        tvPlayCount.setText("" + data.getPLAY_COUNT());
        // AUDIO_TIME is treated as seconds and scaled to milliseconds; the long literal keeps the
        // multiplication in long arithmetic.
        tvAudioTime.setText(TimeUtils.longToMS(data.getAUDIO_TIME() * 1000L));

        int maxWidth = 0;

        int width = ScreenUtil.getScreenWidth(getContext());

        // Uses tvNum's current laid-out width as part of the space the row already takes.
        int numW = tvNum.getWidth();

        // The label shows in two cases: unowned and free (免费, free) or unowned and within the
        // preview range (试听, preview). Only in those cases are x58 and one more x20 also
        // subtracted, to make room for the label.
        if (goodDetail.getData().getOwned() == 0) {

            if (goodDetail.getData().getPRODUCT_PRICE() == 0) {
                tvCanFreeSimpleStatus.setText("免费");
                tvCanFreeSimpleStatus.setVisibility(View.VISIBLE);
                maxWidth = (int) ((width - getContext().getResources().getDimension(R.dimen.x25) - numW - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x58) - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x40) - getContext().getResources().getDimension(R.dimen.x50)));
            } else {

                tvCanFreeSimpleStatus.setText("试听");

                // Same one-based comparison as in clickView, so the label matches what a tap would
                // allow.
                if (getAdapterPosition() + 1 <= freeChapterLength) {
                    tvCanFreeSimpleStatus.setVisibility(View.VISIBLE);
                    maxWidth = (int) ((width - getContext().getResources().getDimension(R.dimen.x25) - numW - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x58) - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x40) - getContext().getResources().getDimension(R.dimen.x50)));
                } else {
                    tvCanFreeSimpleStatus.setVisibility(View.GONE);
                    maxWidth = (int) ((width - getContext().getResources().getDimension(R.dimen.x25) - numW - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x40) - getContext().getResources().getDimension(R.dimen.x50)));
                }
            }

        } else {

            // Owned books hide the label, so no room is reserved for it.
            tvCanFreeSimpleStatus.setText("试听");
            tvCanFreeSimpleStatus.setVisibility(View.GONE);
            maxWidth = (int) ((width - getContext().getResources().getDimension(R.dimen.x25) - numW - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x20) - getContext().getResources().getDimension(R.dimen.x40) - getContext().getResources().getDimension(R.dimen.x50)));
        }

        // UNSPECIFIED specs let tvName report the width its text needs, without the width set by
        // an earlier bind limiting it.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tvName.measure(w, h);
        int realW = tvName.getMeasuredWidth();
        // Clamps the title: a title wider than maxWidth is cut to maxWidth, otherwise it keeps its
        // measured width. With maxWidth 400, a 520 px title gets 400 and a 300 px title gets 300.
        // Both branches assume tvName's parent is a RelativeLayout.
        if (realW >= maxWidth) {
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            layoutParams1.width = maxWidth;
            tvName.setLayoutParams(layoutParams1);
        }else {
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            layoutParams1.width = realW;
            tvName.setLayoutParams(layoutParams1);
        }
    }
}
