/*
 * Shows one user found by search, with avatar, nickname and a follow button, and handles taps on
 * that row. bindData stores the user's data bean and chooses the button's label and background
 * from its FOLLOW flag. A tap on the content area makes clickView open the user's profile page
 * from the stored bean. A tap on the follow button checks for a locally saved login, then either
 * opens the login screen or posts an AddCancelFollowEvent. The holder never changes FOLLOW itself,
 * so the button changes look only when bindData runs again.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.SearchResultUserBean;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.mine.PersonalCenterDisplayActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AddCancelFollowEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索结果用户的ViewHolder
 *
 */

public class SearchResultAccountViewHolder extends BasicViewHolder<SearchResultUserBean.ContentBean.DataBean> {
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvFollow)
    TextView tvFollow;


    private SearchResultUserBean.ContentBean.DataBean dataBean;


    @OnClick({R.id.rlContent, R.id.tvFollow})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rlContent:
                Intent intent = new Intent(getContext(), PersonalCenterDisplayActivity.class);
                // The profile page receives the bean's MD5_USER_ID value under the key
                // selectUserId.
                intent.putExtra("selectUserId",dataBean.getMD5_USER_ID());
                getContext().startActivity(intent);
                break;
            case R.id.tvFollow:
                // With no saved user, the tap opens the login screen and returns, so no follow
                // event is posted.
                if (getUser() == null) {
                    Intent intent1 = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent1);
                    return;
                }

                String type;
                // A FOLLOW of 0 requests a follow, and any other value, for example 1, requests an
                // unfollow. This matches the label that bindData chose.
                if(dataBean.getFOLLOW() ==0){
                    type="follow";
                }else {
                    type="unFollow";
                }

                EventBus.getDefault().post(new AddCancelFollowEvent(dataBean.getMD5_USER_ID(),type));
                break;
        }
    }


    /**
     * Loads every UserInfoTable row through the GreenDao session and returns the first one, or
     * null when the list is null or empty.
     */
    private UserInfoTable getUser() {
        UserInfoTable userTable = null;
        List<UserInfoTable> userTableList = GreenDaoHelper.getDaoSession().loadAll(UserInfoTable.class);
        if (userTableList != null && userTableList.size() > 0) {
            userTable = userTableList.get(0);
        }
        return userTable;
    }


    public SearchResultAccountViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(SearchResultUserBean.ContentBean.DataBean data) {
        // A FOLLOW of 0 gives the orange "+关注" button, and any other value gives the gray "已关注"
        // one. The avatar loads with the default head as placeholder.
        this.dataBean = data;

        //根据关注状态设置
        if(data.getFOLLOW() == 0){
            tvFollow.setText("+关注");
            tvFollow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.round_orange));
        }else {
            tvFollow.setText("已关注");
            tvFollow.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.round_gray));
        }

        CommonUtil.glideUtil("http://www.bookapp.example/upload/user/" + dataBean.getHEAD_IMG_URL(), rvHead, R.drawable.ic_default_head);
        tvName.setText(data.getNICKNAME());

    }
}
