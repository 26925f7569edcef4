/*
 * Binds one user row of a follows list: avatar, nickname, and a follow button whose label and
 * background depend on the FOLLOW flag. Tapping the row opens PersonalCenterDisplayActivity for
 * that user's MD5_USER_ID. Tapping the button posts an AddCancelFollowEvent on the default
 * EventBus, asking to follow when FOLLOW is 0 and to unfollow otherwise. The button does not
 * change on tap; its look changes only when bindData runs again with a new FOLLOW value.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.FollowsFansBean;
import com.example.win.koo.ui.mine.PersonalCenterDisplayActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AddCancelFollowEvent;
import com.example.win.koo.view.roundimage.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

public class MyFollowsViewHolder extends BasicViewHolder<FollowsFansBean.DataBean> {

    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvAddFollow)
    TextView tvAddFollow;

    /**
     * Set by bindData; both click cases read the user id from it.
     */
    private FollowsFansBean.DataBean dataBean;

    public MyFollowsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @OnClick({R.id.tvAddFollow, R.id.llContent})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.llContent:
                Intent display = new Intent(getContext(), PersonalCenterDisplayActivity.class);
                // The user's MD5_USER_ID string goes as the "selectUserId" extra.
                display.putExtra("selectUserId", dataBean.getMD5_USER_ID());
                getContext().startActivity(display);
                break;
            case R.id.tvAddFollow:
                // FOLLOW 0 maps to "follow", and any other value, such as 1 or 2, maps to
                // "unFollow". This matches the two looks set in bindData.
                String type = dataBean.getFOLLOW() == 0 ? "follow" : "unFollow";
                EventBus.getDefault().post(new AddCancelFollowEvent(dataBean.getMD5_USER_ID(), type));
                break;
        }
    }

    @Override
    public void bindData(FollowsFansBean.DataBean dataBean) {
        this.dataBean = dataBean;
        // HEAD_IMG_URL is a file name appended to the user upload path, with ic_default_head
        // passed as the default image.
        CommonUtil.glideUtil("http://www.bookapp.example/upload/user/" + dataBean.getHEAD_IMG_URL(), rvHead, R.drawable.ic_default_head);
        tvName.setText(dataBean.getNICKNAME());
        if (dataBean.getFOLLOW() == 0) {//关注
            tvAddFollow.setText("+关注");
            // The label and background are set together in both branches, so a recycled row never
            // shows one state's text on the other's drawable.
            tvAddFollow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.round_orange));
        } else {
            tvAddFollow.setText("已关注");
            tvAddFollow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.round_gray));
        }
    }
}
