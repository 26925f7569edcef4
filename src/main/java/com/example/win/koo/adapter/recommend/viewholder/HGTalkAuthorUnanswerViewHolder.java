/*
 * Fills one list row for a question the host has not answered yet. bindData hides the
 * home-question button, the listen strip and the pinned tag, shows the help-top bar, and fills the
 * avatar, a masked name, the content and the top count. The bound bean is kept so that a tap on
 * the help-top bar can post HGTalkAuthorHelpTopEvent on the default EventBus, carrying the
 * question id, for a subscriber to handle.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.base.HGTalkAuthorUnanseredResponseBean;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.HGTalkAuthorHelpTopEvent;
import com.example.win.koo.view.roundimage.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

//详情-主播未回答
public class HGTalkAuthorUnanswerViewHolder extends BasicViewHolder<HGTalkAuthorUnanseredResponseBean.QuestionListBean> {

    /*问题首页*/
    @BindView(R.id.btHomeQuestion)
    Button btHomeQuestion;
    /*问题回答*/
    @BindView(R.id.llListenAudioAnswer)
    LinearLayout llListenAudioAnswer;
    @BindView(R.id.rlHelpTopHome)
    RelativeLayout rlHelpTopHome;
    /*置顶提问*/
    @BindView(R.id.llTopTag)
    LinearLayout llTopTag;

    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvTopContent)
    TextView tvTopContent;
    @BindView(R.id.tvTopQuestionHelpTop)
    TextView tvTopQuestionHelpTop;

    /**
     * Row last passed to bindData; the click handler reads its question id, so a click is only
     * handled after a bind.
     */
    private HGTalkAuthorUnanseredResponseBean.QuestionListBean listBean;

    @OnClick({R.id.rlHelpTopHome, R.id.rvHead})
    public void onClickView(View view) {
        // Only the help-top bar has a case, so avatar taps reach this method but post nothing.
        switch (view.getId()) {
            case R.id.rlHelpTopHome:
                EventBus.getDefault().post(new HGTalkAuthorHelpTopEvent(listBean.getQuestionId()));
                break;
        }
    }

    public HGTalkAuthorUnanswerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(HGTalkAuthorUnanseredResponseBean.QuestionListBean data) {
        listBean = data;
        btHomeQuestion.setVisibility(View.GONE);
        rlHelpTopHome.setVisibility(View.VISIBLE);
        llListenAudioAnswer.setVisibility(View.GONE);
        llTopTag.setVisibility(View.GONE);
        CommonUtil.glideUtil(data.getAvatar(), rvHead, R.drawable.ic_default_head);

        String name = "";
        // When CommonUtil.isMobilePhoneNum accepts the nickname, characters 3 to 6 are replaced by
        // four asterisks, e.g. "13812345678" becomes "138****5678". Any other name is shown
        // unchanged.
        if (CommonUtil.isMobilePhoneNum(data.getNickName())) {
            name = data.getNickName().substring(0, 3) + "****" + data.getNickName().substring(7, data.getNickName().length());
        } else {
            name = data.getNickName();
        }
        tvName.setText(name);
        tvTopContent.setText(data.getContent());
        // Puts the current top count inside the brackets, e.g. a count of 5 gives "帮他顶到首页(5)".
        tvTopQuestionHelpTop.setText("帮他顶到首页(" + data.getTopCount() + ")");
    }
}
