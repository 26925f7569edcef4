/*
 * Renders one topic card in a circle feed. bindData stores the topic and fills in the
 * participation line. It then shows or hides the pinned and status buttons and sets the title
 * width, so that those buttons sit directly after the text. Finally it fills a three-column photo
 * grid. Tapping llContent, or the grid, whose touches are forwarded to it, opens TopicActivity
 * with the stored topic id. getUser returns the first locally stored user row, or null.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.HGCircleTopicPhotoAdapter;
import com.example.win.koo.bean.HGTopicBean;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.ui.recommend.TopicActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import jameson.io.library.util.ScreenUtil;

import java.util.List;

public class HGCircleTopicViewHolder extends BasicViewHolder<HGTopicBean> {
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvBottomJoinFollow)
    TextView tvBottomJoinFollow;
    @BindView(R.id.rvPhoto)
    RecyclerView rvPhoto;
    @BindView(R.id.btTop)
    Button btTop;
    @BindView(R.id.btStatus)
    Button btStatus;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Set on every bind, so the click handler opens whichever topic this recycled holder is
     * currently showing.
     */
    private HGTopicBean hgTopicBean;
    private HGCircleTopicPhotoAdapter photoAdapter;

    @OnClick({R.id.llContent})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.llContent:
                // The topic id is passed under the key "topicId", so TopicActivity must read it
                // with that same key.
                Intent intent = new Intent(getContext(), TopicActivity.class);
                intent.putExtra("topicId", hgTopicBean.getTopicId());
                getContext().startActivity(intent);
                break;
        }
    }


    public HGCircleTopicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(HGTopicBean data) {
        hgTopicBean = data;
        // Both counts are wrapped in font tags and rendered through Html.fromHtml, so only the
        // numbers are shown in colour.
        tvBottomJoinFollow.setText(Html.fromHtml("<font color='#fe6f10'>" + data.getJoinNumber() + "</font>参与　" + "<font color='#fe6f10'>" + data.getAttentionNumber() + "</font>点赞"));
        if (data.isTop()) {
            btTop.setVisibility(View.VISIBLE);
        } else {
            btTop.setVisibility(View.GONE);
        }
        // Only a publisher type of exactly 1 shows the status button. Every other value hides it.
        if (data.getPublisherType() == 1) {
            btStatus.setVisibility(View.VISIBLE);
        } else {
            btStatus.setVisibility(View.GONE);
        }
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        int maxTextWidth = 0;
        // The width reserved for buttons matches the ones shown. For example, with a 1080 px
        // screen and x30, x23, x60 and x19 taken as 30, 23, 60 and 19 px, both buttons leave
        // 1080-60-46-120-38 = 816, one button leaves 895 and none leaves 974. The int cast then
        // truncates the float result.
        if (data.isTop() && data.getPublisherType() == 1) {//置顶按钮和身份按钮都显示
            maxTextWidth = (int) (screenWidth -
                    getContext().getResources().getDimension(R.dimen.x30) * 2 -
                    getContext().getResources().getDimension(R.dimen.x23) * 2 -
                    getContext().getResources().getDimension(R.dimen.x60) * 2 -
                    getContext().getResources().getDimension(R.dimen.x19) * 2
            );
        } else if (!data.isTop() && data.getPublisherType() != 1) {//都不显示
            maxTextWidth = (int) (screenWidth -
                    getContext().getResources().getDimension(R.dimen.x30) * 2 -
                    getContext().getResources().getDimension(R.dimen.x23) * 2);
        } else {//显示其中一个
            maxTextWidth = (int) (screenWidth -
                    getContext().getResources().getDimension(R.dimen.x30) * 2 -
                    getContext().getResources().getDimension(R.dimen.x23) * 2 -
                    getContext().getResources().getDimension(R.dimen.x60) -
                    getContext().getResources().getDimension(R.dimen.x19)
            );
        }
        // The text must be set before measuring, or the measurement would reflect the previous
        // topic bound to this recycled holder.
        tvName.setText(data.getTopicContent());
        //先设置内容，让内容栏自适应，再做处理（为了让置顶跟身份标识贴合）
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // An UNSPECIFIED spec of 0 measures the text on one unconstrained line, which gives its
        // natural width.
        tvName.measure(spec, spec);//不限制宽高，测量文本实际宽度
        int measuredWidth = tvName.getMeasuredWidth();
        // The width is set explicitly on every bind, so a width that was clamped for a long title
        // does not carry over to a short one.
        if (measuredWidth >= maxTextWidth) {//如果超过文本的最大宽度，则强行将text的宽度设置为最大宽度
            // The cast assumes tvName's parent is a LinearLayout. A different parent in the layout
            // would make this throw ClassCastException.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvName.getLayoutParams();
            params.width = maxTextWidth;
            tvName.setLayoutParams(params);
        } else {//如果没有超过最大宽度，则为text的实际宽度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvName.getLayoutParams();
            params.width = measuredWidth;
            tvName.setLayoutParams(params);
        }
        // A new adapter is created on each bind rather than reused, so the grid never keeps images
        // from the previously bound topic.
        photoAdapter = new HGCircleTopicPhotoAdapter(getContext());
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPhoto.setAdapter(photoAdapter);
        photoAdapter.freshData(data.getTopicImage());
        rvPhoto.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is passed to llContent's own onTouchEvent, and its result is returned
                // as consumed. A tap on the photo grid therefore reaches llContent rather than the
                // grid.
                return llContent.onTouchEvent(event);//图片区域的触摸事件交给父布局处理
            }
        });
    }

    /**
     * Loads every UserInfoTable row through GreenDaoHelper and returns the first one. It returns
     * null when the query yields null or no rows.
     */
    public UserInfoTable getUser() {//获取本地保存的用户信息
        UserInfoTable userTable = null;
        List<UserInfoTable> userTableList = GreenDaoHelper.getDaoSession().loadAll(UserInfoTable.class);
        if (userTableList != null && userTableList.size() > 0) {
            userTable = userTableList.get(0);
        }
        return userTable;
    }

}
