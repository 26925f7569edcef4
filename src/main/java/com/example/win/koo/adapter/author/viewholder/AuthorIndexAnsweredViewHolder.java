/*
 * Shows one question the author has already answered. bindData fills the asker's avatar, masked or
 * plain nickname, reply time, question text, play icon, listen count and shortened duration from
 * an AuthorHuidaResponseBean, and it keeps the bean. A tap on the listen area posts an
 * AuthorIndexAnsweredAudioPlayEvent with the stored question id and audio URL to the default
 * EventBus, so toggling playback is up to that event's subscribers. bindData must come before any
 * tap.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.base.AuthorHuidaResponseBean;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AuthorIndexAnsweredAudioPlayEvent;
import com.example.win.koo.view.roundimage.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 作者已回答问题的 问答界面adapter
 */
public class AuthorIndexAnsweredViewHolder extends BasicViewHolder<AuthorHuidaResponseBean> {
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPublishTime)
    TextView tvPublishTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.ivPlayStatus)
    ImageView ivPlayStatus;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.tvTime)
    TextView tvTime;

    /**
     * Set on each bindData call and read by onClickView to build the event.
     */
    private AuthorHuidaResponseBean responseBean;

    @OnClick({R.id.rlListenAudioAnswer})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rlListenAudioAnswer:
                EventBus.getDefault().post(new AuthorIndexAnsweredAudioPlayEvent(responseBean.getQuestionId(), responseBean.getAudioUrl()));
                break;
        }
    }

    public AuthorIndexAnsweredViewHolder(View rootView) {
        super(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bindData(AuthorHuidaResponseBean data) {
        this.responseBean = data;
        CommonUtil.glideUtil(data.getAvatar(), rvHead, R.drawable.ic_default_head);
        //将手机号中间四位隐藏显示
        String name;
        // When CommonUtil.isMobilePhoneNum accepts the nickname, it keeps the first three
        // characters and everything from index 7 on. For example, 12345678901 becomes 123****8901.
        if (CommonUtil.isMobilePhoneNum(data.getQuestionerNickname())) {
            name = data.getQuestionerNickname().substring(0, 3) +
                    "****" + data.getQuestionerNickname().substring(7, data.getQuestionerNickname().length());
        } else {
            name = data.getQuestionerNickname();
        }
        // The suffix makes the line read as the asker's question, for example 123****8901的提问.
        tvName.setText(name + "的提问");
        tvPublishTime.setText(data.getReplyTime());
        tvContent.setText(data.getQuestionContent());
        //判断音频的播放状态
        if (data.isPlay()) {
            ivPlayStatus.setImageResource(R.drawable.ic_talk_author_answer_listen_reply_stop);
        } else {
            ivPlayStatus.setImageResource(R.drawable.ic_talk_author_answer_listen_reply_play);
        }
        // The count is concatenated as text, so 12 shows as 12人听过.
        tvNum.setText(data.getHeard() + "人听过");
        // Drops the first three characters of the duration, e.g. "00:01:25" shows as "01:25"; a
        // non-empty value shorter than three characters throws. When empty, tvTime is cleared.
        if (!TextUtils.isEmpty(data.getAudioTime())){
            String audioTime = data.getAudioTime().substring(3,data.getAudioTime().length());
            Log.e("ssss",audioTime);
            tvTime.setText(audioTime);
        } else {
            tvTime.setText("");
        }
    }
}
