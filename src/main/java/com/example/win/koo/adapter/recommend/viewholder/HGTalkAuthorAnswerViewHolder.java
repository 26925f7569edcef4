/*
 * Fills one list row for a question the host has already answered. bindData hides the
 * home-question button and the help-top bar, shows the listen-audio strip, and fills the avatar,
 * name, content, listen count and duration from the bean. The bean is kept in a field so that a
 * tap on the listen strip can post an HGTalkAuthorAnswerAudioPlayEvent on the default EventBus,
 * carrying the question id and audio URL, for whichever subscriber does the playing. The play/stop
 * icon comes only from the bean's isPlay flag, so the row must be rebound after that flag changes
 * for the icon to update.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.HGTalkAuthorAnswerResponseBean;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.HGTalkAuthorAnswerAudioPlayEvent;
import com.example.win.koo.view.roundimage.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

//详情-主播已回答
public class HGTalkAuthorAnswerViewHolder extends BasicViewHolder<HGTalkAuthorAnswerResponseBean> {

    /*问题首页*/
    @BindView(R.id.btHomeQuestion)
    Button btHomeQuestion;
    /*问题回答*/
    @BindView(R.id.llListenAudioAnswer)
    LinearLayout llListenAudioAnswer;
    @BindView(R.id.rlHelpTopHome)
    RelativeLayout rlHelpTopHome;
    @BindView(R.id.ivPlayStatus)
    ImageView ivPlayStatus;
    /*置顶提问*/
    @BindView(R.id.llTopTag)
    LinearLayout llTopTag;
    @BindView(R.id.btTop)
    Button btTop;
    @BindView(R.id.btAuthor)
    Button btAuthor;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvTopContent)
    TextView tvTopContent;
    @BindView(R.id.tvHeardNum)
    TextView tvHeardNum;
    @BindView(R.id.tvTime)
    TextView tvTime;


    /**
     * Row last passed to bindData; the click handler reads its question id and audio URL from
     * here, so a click can only be handled after a bind.
     */
    private HGTalkAuthorAnswerResponseBean authorAudioBean;

    @OnClick({R.id.llListenAudioAnswer, R.id.rvHead})
    public void onClickView(View view) {
        // Only the listen strip has a case, so taps on the avatar reach this method but post
        // nothing.
        switch (view.getId()) {
            case R.id.llListenAudioAnswer:
                EventBus.getDefault().post(new HGTalkAuthorAnswerAudioPlayEvent(authorAudioBean.getQuestionId(), authorAudioBean.getAudioUrl()));
                break;
        }
    }

    public HGTalkAuthorAnswerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(HGTalkAuthorAnswerResponseBean data) {
        authorAudioBean = data;
        btHomeQuestion.setVisibility(View.GONE);
        rlHelpTopHome.setVisibility(View.GONE);
        llListenAudioAnswer.setVisibility(View.VISIBLE);
        // Shows the stop icon while the bean is marked as playing and the play icon otherwise, so
        // the icon reflects the flag at bind time.
        if (data.isPlay()) {
            ivPlayStatus.setImageResource(R.drawable.ic_talk_author_answer_listen_reply_stop);
        } else {
            ivPlayStatus.setImageResource(R.drawable.ic_talk_author_answer_listen_reply_play);
        }
        CommonUtil.glideUtil(data.getAvatar(), rvHead, R.drawable.ic_default_head);
        // Appends the fixed suffix to the nickname and to the listen count, e.g. a heard count of
        // 12 shows as "12人听过".
        tvName.setText(data.getNickName() + "回答了");
        tvTopContent.setText(data.getContent());
        tvHeardNum.setText(data.getHeard() + "人听过");
        // Drops the first three characters of the duration, e.g. "00:03:25" shows as "03:25". An
        // empty or null duration sets empty text instead, so a recycled row does not keep an
        // earlier row's time.
        if (!TextUtils.isEmpty(data.getAudioTime())) {
            String time = data.getAudioTime().substring(3, data.getAudioTime().length());
            Log.e("ssss", time);
            tvTime.setText(time);
        } else {
            tvTime.setText("");
        }
    }
}
