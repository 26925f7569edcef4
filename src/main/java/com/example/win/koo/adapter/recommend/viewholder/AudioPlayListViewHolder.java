/*
 * Shows one chapter row in an audio play list and, on a tap, posts the chosen chapter on the
 * default EventBus as an AudioPlayListChooseEvent. For sample audio, only the first
 * sampleAudioChapterLength rows can be chosen. Later rows are greyed out and show a toast instead.
 * Both the row colour and the click check use the zero-based adapter position plus one as the
 * chapter number.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.AudioBookDetailChapterBean;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AudioPlayListChooseEvent;

import org.greenrobot.eventbus.EventBus;

public class AudioPlayListViewHolder extends BasicViewHolder<AudioBookDetailChapterBean.DataBean.ChapterBean> {
    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * Set on every bindData call, so a click always posts the chapter currently shown by this
     * recycled holder.
     */
    private AudioBookDetailChapterBean.DataBean.ChapterBean audioPlayBean;
    private boolean isSampleAudio;//是否是试听音频
    /**
     * How many chapters from the top of the list are playable when isSampleAudio is true. It is
     * not read otherwise.
     */
    private int sampleAudioChapterLength;

    @OnClick({R.id.tvName})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.tvName:
                if (isSampleAudio) {
                    // Adding one turns the zero-based position into a chapter number. With
                    // sampleAudioChapterLength 3, positions 0, 1 and 2 post the event, and
                    // position 3 shows the purchase toast.
                    if (getAdapterPosition() + 1 <= sampleAudioChapterLength) {
                        EventBus.getDefault().post(new AudioPlayListChooseEvent(audioPlayBean));
                    } else {
                        CommonUtil.showToast("此章节为非试听章节，请前往购买");
                    }
                } else {
                    // When the audio is not a sample, every chapter can be chosen.
                    EventBus.getDefault().post(new AudioPlayListChooseEvent(audioPlayBean));
                }
                break;
        }
    }

    /**
     * The sample flags are fixed per holder, so the adapter must pass the same values to every
     * holder it creates.
     */
    public AudioPlayListViewHolder(View itemView, boolean isSampleAudio, int sampleAudioChapterLength) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.isSampleAudio = isSampleAudio;
        this.sampleAudioChapterLength = sampleAudioChapterLength;
    }

    @Override
    public void bindData(AudioBookDetailChapterBean.DataBean.ChapterBean data) {
        audioPlayBean = data;
        tvName.setText(data.getCHAPTER_NAME());
        // The checked state is tested first, so a checked chapter stays orange even when it lies
        // beyond the sample range.
        if (data.isCheck()) {//选中为橙色
            tvName.setTextColor(getContext().getResources().getColor(R.color.orange));
        } else if (isSampleAudio) {//如果是试听，则判断位置，在音频试听章节数以内的为黑色，其他为深灰色
            // This uses the same position test as the click handler, so a chapter is shown black
            // exactly when tapping it posts the event.
            if (getAdapterPosition() + 1 <= sampleAudioChapterLength) {
                tvName.setTextColor(getContext().getResources().getColor(R.color.font_black));
            } else {
                tvName.setTextColor(getContext().getResources().getColor(R.color.font_dark_gray));
            }
        } else {//不是试听音频，则为黑色
            tvName.setTextColor(getContext().getResources().getColor(R.color.font_black));
        }
    }

}
