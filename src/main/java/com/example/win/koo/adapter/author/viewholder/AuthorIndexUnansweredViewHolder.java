/*
 * Shows one question the author has not answered yet. bindData fills the asker's avatar, masked or
 * plain nickname, question time, text and same-question count from an
 * AuthorIndexUnansweredListResponseBean, and it keeps the bean. Tapping the record area posts an
 * AuthorIndexRecordEvent with the stored question id on the default EventBus. bindData must run
 * before that tap.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.base.AuthorIndexUnansweredListResponseBean;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AuthorIndexRecordEvent;
import com.example.win.koo.view.roundimage.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 作者未回答问题的 问答界面adapter
 */
public class AuthorIndexUnansweredViewHolder extends BasicViewHolder<AuthorIndexUnansweredListResponseBean> {
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvQuestionPersonNum)
    TextView tvQuestionPersonNum;

    /**
     * Set by bindData; clickView reads its question id.
     */
    private AuthorIndexUnansweredListResponseBean responseBean;

    @OnClick({R.id.llRecord})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llRecord:
                //发送录音事件
                EventBus.getDefault().post(new AuthorIndexRecordEvent(responseBean.getQuestionId()));
                break;
        }
    }

    public AuthorIndexUnansweredViewHolder(View rootView) {
        super(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    public void bindData(AuthorIndexUnansweredListResponseBean data) {
        this.responseBean = data;
        CommonUtil.glideUtil(data.getAvatar(), rvHead, R.drawable.ic_default_head);
        //将手机号中间四位隐藏显示
        String name;
        // A nickname that CommonUtil.isMobilePhoneNum accepts keeps its first three characters and
        // everything from index 7 on. For example, 12345678901 shows as 123****8901.
        if (CommonUtil.isMobilePhoneNum(data.getNickName())) {
            name = data.getNickName().substring(0, 3) +
                    "****" + data.getNickName().substring(7, data.getNickName().length());
        } else {
            name = data.getNickName();
        }
        tvName.setText(name + "的提问");
        tvTime.setText(data.getQuestionTime());
        tvContent.setText(data.getContent());
        // getTopCount is shown with a same-question suffix, so 4 gives 4人同问.
        tvQuestionPersonNum.setText(data.getTopCount() + "人同问");
    }
}
