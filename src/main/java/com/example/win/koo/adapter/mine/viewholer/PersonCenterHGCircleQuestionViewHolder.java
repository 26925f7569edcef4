/*
 * Binds one question the user asked an author into a list row. bindData stores the bean, picks the
 * badge, title and audio-row visibility from its reply status, and then fills the play icon, time,
 * listen count and content. Tapping the audio row posts a
 * PersonCenterHGCircleQuestionAudioPlayEvent with the question id and audio URL on the default
 * EventBus. The holder never changes the icon on click; the icon follows data.isPlay() the next
 * time bindData runs.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.base.PersonCenterHGCircleQuestionBean;
import com.example.win.koo.util.eventbus.PersonCenterHGCircleQuestionAudioPlayEvent;

import org.greenrobot.eventbus.EventBus;

public class PersonCenterHGCircleQuestionViewHolder extends BasicViewHolder<PersonCenterHGCircleQuestionBean> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvReplyTime)
    TextView tvReplyTime;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.ivPlayStatus)
    ImageView ivPlayStatus;
    @BindView(R.id.llListenAudioAnswer)
    LinearLayout llListenAudioAnswer;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvPlayNum)
    TextView tvPlayNum;
    @BindView(R.id.tvState)
    TextView tvState;

    /**
     * Last bound bean. bindData sets it and the click handler reads it, so a tap always uses
     * whichever item this reused holder showed last.
     */
    private PersonCenterHGCircleQuestionBean questionBean;

    @OnClick({
            R.id.llListenAudioAnswer
    })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.llListenAudioAnswer:
                // Relies on bindData having run first, because questionBean is null until then.
                EventBus.getDefault().post(new PersonCenterHGCircleQuestionAudioPlayEvent(questionBean.getQuestionId(), questionBean.getAudioUrl()));
                break;
        }
    }

    public PersonCenterHGCircleQuestionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(PersonCenterHGCircleQuestionBean data) {
        questionBean = data;
        // Only replyStatus 0 takes the first branch. Any other value, including unknown codes,
        // gets the second badge and shows the audio row.
        if (data.getReplyStatus() == 0) {
            //未回答
            tvState.setText("未回答");
            tvState.setBackground(getContext().getResources().getDrawable(R.drawable.shape_person_center_hg_circle_question_unanswer_gray));
            llListenAudioAnswer.setVisibility(View.GONE);
            // The author name sits between font tags in the HTML, so only the name is drawn in
            // orange inside the sentence.
            tvTitle.setText(Html.fromHtml("你向作者" + "<font color='#ff6600'>" + data.getAuthorName() + "</font>提出了问题"));
        } else {
            //已回答
            tvState.setText("已回答");
            tvState.setBackground(getContext().getResources().getDrawable(R.drawable.shape_person_center_hg_circle_question_answer_green));
            llListenAudioAnswer.setVisibility(View.VISIBLE);
            tvTitle.setText(Html.fromHtml("作者" + "<font color='#ff6600'>" + data.getAuthorName() + "</font>回答了你的问题"));

        }
        // Both branches set the icon because holders are reused. isPlay true shows the stop image
        // and false shows the play image.
        if (data.isPlay()) {
            ivPlayStatus.setImageResource(R.drawable.ic_talk_author_answer_listen_reply_stop);
        } else {
            ivPlayStatus.setImageResource(R.drawable.ic_talk_author_answer_listen_reply_play);
        }
        tvReplyTime.setText(data.getQuestionTime());
        // The count is concatenated ahead of the suffix; for example, heard 12 shows "12人听过".
        tvPlayNum.setText(data.getHeard() + "人听过");
        if (!TextUtils.isEmpty(data.getAudioTime())) {
            // Drops the first three characters of the audio time, e.g. "00:01:25" becomes "01:25";
            // a non-empty value shorter than three characters throws. When empty, tvTime is
            // cleared.
            String audioTime = data.getAudioTime().substring(3, data.getAudioTime().length());
            Log.e("ssss", "" + audioTime);
            tvTime.setText(audioTime);
        } else {
            tvTime.setText("");
        }
        tvContent.setText(data.getQuestionContent());
    }


}
