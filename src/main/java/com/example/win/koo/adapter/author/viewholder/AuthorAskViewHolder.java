/*
 * Shows one answer an author gave to a reader. The holder keeps the nickname and avatar URL passed
 * at construction and uses them for every row it binds, while bindData fills the per-answer text
 * and play icon from an AuthorHuidaResponseBean. Tapping the listen area posts an
 * AuthorHuidaAudioPlayEvent on the default EventBus with the bound question id and audio URL, so
 * playback is left to that event's subscribers. bindData must run before a tap, since the click
 * handler reads the stored bean.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.content.Context;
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
import com.example.win.koo.util.eventbus.AuthorHuidaAudioPlayEvent;
import com.example.win.koo.view.roundimage.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 作者向读者回答的问答界面adapter
 */
public class AuthorAskViewHolder extends BasicViewHolder<AuthorHuidaResponseBean> {
    @BindView(R.id.iaa_head)
    RoundedImageView iaa_head;
    @BindView(R.id.iaa_title)
    TextView iaa_title;
    @BindView(R.id.iaa_date)
    TextView iaa_date;
    @BindView(R.id.iaa_content)
    TextView iaa_content;
    @BindView(R.id.ivPlayStatus)
    ImageView ivPlayStatus;
    @BindView(R.id.tvHeardNum)
    TextView tvHeardNum;
    @BindView(R.id.tvTime)
    TextView tvTime;

    private Context context;
    private String nickName;
    private String authorHeadImage;
    /**
     * Last bean passed to bindData; the click handler builds the play event from it.
     */
    private AuthorHuidaResponseBean responseBean;

    @OnClick({R.id.llListenAudioAnswer})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.llListenAudioAnswer:
                //作者对读者的回答事件
                EventBus.getDefault().post(new AuthorHuidaAudioPlayEvent(responseBean.getQuestionId(),responseBean.getAudioUrl()));
                break;
        }
    }

    public AuthorAskViewHolder(Context context, View rootView, String nickName, String authorHeadImage) {
        super(rootView);
        ButterKnife.bind(this, rootView);
        this.context = context;
        this.nickName = nickName;
        this.authorHeadImage = authorHeadImage;
    }

    @Override
    public void bindData(AuthorHuidaResponseBean data) {
        this.responseBean = data;
        // Always loads the constructor's avatar URL rather than one from the bean, and falls back
        // to ic_default_head.
        CommonUtil.glideUtil(authorHeadImage, iaa_head, R.drawable.ic_default_head);
        // The title comes from the constructor nickname, so it is the same on every row bound by
        // this holder.
        iaa_title.setText(nickName + "回答了");
        iaa_date.setText(data.getReplyTime());
        iaa_content.setText(data.getQuestionContent());
        //判断音频状态
        if (data.isPlay()){
            ivPlayStatus.setImageResource(R.drawable.ic_talk_author_answer_listen_reply_stop);
        }else {
            ivPlayStatus.setImageResource(R.drawable.ic_talk_author_answer_listen_reply_play);
        }
        // The count is concatenated as text, so 12 shows as 12人听过.
        tvHeardNum.setText(data.getHeard() + "人听过");
        tvTime.setText(data.getAudioTime());
    }
}
