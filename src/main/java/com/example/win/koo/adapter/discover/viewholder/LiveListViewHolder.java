/*
 * Shows one live-broadcast entry, with its cover, title, watcher count and status label, and on a
 * cover tap opens VideoShowActivity either as a live view or as a replay. The broadcasting code
 * drives both parts. For the label, 0 means no broadcast, 1 or 4 mean live, and any other value
 * means replay. For navigation, only 1 and 4 count as live, and every other code, including 0,
 * takes the replay path. A tap flows from clickView through an optional Wi-Fi dialog to goToWatch
 * and then redirctToLive. All of these read liveBean, so the row must be bound before it is
 * tapped.
 */
package com.example.win.koo.adapter.discover.viewholder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.example.win.koo.R;
import com.example.win.koo.bean.UserLiveListResponseBean;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.view.dialog.CommonNoticeDialog;

import java.util.List;

public class LiveListViewHolder extends BasicViewHolder<UserLiveListResponseBean> {
    @BindView(R.id.il_img)
    ImageView ilImg;
    @BindView(R.id.il_status)
    TextView il_status;
    @BindView(R.id.il_title)
    TextView title;
    @BindView(R.id.tvWatcher)
    TextView tvWatcher;
    private UserLiveListResponseBean liveBean;

    public LiveListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(UserLiveListResponseBean data) {
        this.liveBean = data;
        CommonUtil.glideUtil(data.getCover(), ilImg, R.drawable.ic_default_video_9);
        title.setText(data.getTitle());
        // The cover height is 75% of the screen width, truncated: a 1080-pixel screen gives 810
        // pixels.
        ilImg.getLayoutParams().height = (int) ((CommonUtil.getScreenWidth()) * 0.75);
        tvWatcher.setText(data.getWatcherNum() + "");
        // For example, code 4 shows the same live label as 1, while codes 2 or 3 show the replay
        // label.
        if (data.getBroadcasting() == 0) {  //0无直播,1、4直播中,其余回放
            il_status.setText("无直播");
        } else if (data.getBroadcasting() == 1 || data.getBroadcasting() == 4) {
            il_status.setText("直播中");
        } else {
            il_status.setText("回放");
        }
    }

    @OnClick({R.id.il_img})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.il_img: {
                // On Wi-Fi the video opens at once; on any other connection the user must confirm
                // in a dialog first, and cancelling only closes the dialog.
                if (CommonUtil.isWifi(getContext())) {
                    goToWatch();
                } else {
                    final CommonNoticeDialog noticeDialog = new CommonNoticeDialog(getContext());
                    noticeDialog.setTitleTxt(getContext().getString(R.string.wifi_alert));
                    noticeDialog.setMsgTxt(getContext().getString(R.string.wifi_alert_msg));
                    noticeDialog.setCancelTxt(getContext().getString(R.string.wifi_cancel));
                    noticeDialog.setSureTxt(getContext().getString(R.string.wifi_continue));
                    noticeDialog.setICommonDialog(new ICommonDialog() {
                        @Override
                        public void onSurePressed() {
                            // goToWatch runs before the dialog is dismissed and reads liveBean at
                            // that moment, so if the row is rebound while the dialog is open, the
                            // newly bound entry is the one opened.
                            goToWatch();
                            noticeDialog.dismiss();
                        }

                        @Override
                        public void onCancelPressed() {
                            noticeDialog.dismiss();
                        }
                    });
                    noticeDialog.show();
                }
            }
            break;
        }
    }

    /**
     * A login is required only for live codes 1 and 4; replays, including code 0, open without
     * checking for a user.
     */
    private void goToWatch() {  //1、4直播中,其余回放
        if (liveBean.getBroadcasting() == 1 || liveBean.getBroadcasting() == 4) {  //直播中
            // getUser reads the local database on every tap, so a login made elsewhere counts
            // immediately.
            if (getUser() == null) {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                getContext().startActivity(intent);
            } else {
                redirctToLive();
            }
        } else {
            redirctToLive();
        }
    }

    private void redirctToLive() {
        Bundle b = new Bundle();
        b.putSerializable(IntentKeys.LIVE_BEAN, liveBean);
        // This is the same live test that goToWatch uses: it stores FROM_LIVE for codes 1 and 4
        // and FROM_LIVE_VIDEO otherwise, next to the serialized entry.
        if (liveBean.getBroadcasting() == 1 || liveBean.getBroadcasting() == 4) { //直播中
            b.putInt(IntentKeys.VIDEO_FROM, Defination.FROM_LIVE);
        } else {    //回放
            b.putInt(IntentKeys.VIDEO_FROM, Defination.FROM_LIVE_VIDEO);
        }
        Intent intent = new Intent(getContext(), VideoShowActivity.class);
        intent.putExtra(IntentKeys.BUNDLE, b);
        getContext().startActivity(intent);
    }

    /**
     * Loads all UserInfoTable rows through the GreenDao session and returns the first one, or null
     * when the load returns null or an empty list; goToWatch sends null to LoginActivity.
     */
    public UserInfoTable getUser() {
        UserInfoTable userTable = null;
        List<UserInfoTable> userTableList = GreenDaoHelper.getDaoSession().loadAll(UserInfoTable.class);
        if (userTableList != null && userTableList.size() > 0) {
            userTable = userTableList.get(0);
        }
        return userTable;
    }
}
