/*
 * Shows one recorded video of an author and opens it for viewing on tap. On Wi-Fi the tap plays at
 * once. On other networks a notice dialog asks first, and only its confirm button proceeds. The
 * player receives the video bean and the author bean taken from the hosting AuthorCenterActivity.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.bean.UserLiveListResponseBean;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.ui.author.AuthorCenterActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.view.dialog.CommonNoticeDialog;

public class AuthorShipinViewHolder extends BasicViewHolder<UserLiveListResponseBean> {
    @BindView(R.id.ias_shipin_img)
    RelativeLayout iasImgs;
    @BindView(R.id.ias_img)
    ImageView iasImg;
    @BindView(R.id.ias_time)
    TextView iasTime;
    @BindView(R.id.ias_title)
    TextView iasTitle;
    private Context context;
    private UserLiveListResponseBean videoBean;

    public AuthorShipinViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bindData(UserLiveListResponseBean data) {
        videoBean = data;
        // The cover box is 70% of the screen width tall, set on each bind before the image loads;
        // for example, 1080 px wide gives (int)(1080 * 0.7) = 756 px.
        iasImgs.getLayoutParams().height = (int) (CommonUtil.getScreenWidth() * 0.7);
        Glide.with(context).load(data.getCover()).error(R.drawable.ic_default_video_9).into(iasImg);
        iasTitle.setText(data.getTitle());
        iasTime.setText(data.getStartTime());
    }

    @OnClick(R.id.ias_shipin_rl)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ias_shipin_rl:
                // The Wi-Fi check runs on every tap, so a change of network affects the very next
                // tap.
                if (CommonUtil.isWifi(getContext())) {
                    goToWatch();
                } else {
                    // Declared final so the button callbacks below can dismiss this same dialog.
                    final CommonNoticeDialog noticeDialog = new CommonNoticeDialog(getContext());
                    noticeDialog.setTitleTxt(getContext().getString(R.string.wifi_alert));
                    noticeDialog.setMsgTxt(getContext().getString(R.string.wifi_alert_msg));
                    noticeDialog.setCancelTxt(getContext().getString(R.string.wifi_cancel));
                    noticeDialog.setSureTxt(getContext().getString(R.string.wifi_continue));
                    noticeDialog.setICommonDialog(new ICommonDialog() {
                        @Override
                        public void onSurePressed() {
                            // Confirm starts playback and then closes the dialog; cancel only
                            // closes it.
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

                break;
        }
    }

    /**
     * Bundles the FROM_VIDEO source, the video and the author, starts VideoShowActivity through
     * the activity's redirectTo, then applies the activity's entry animation.
     */
    private void goToWatch() {
        Bundle b = new Bundle();
        b.putInt(IntentKeys.VIDEO_FROM, Defination.FROM_VIDEO);
        b.putSerializable(IntentKeys.LIVE_BEAN, videoBean);
        // These casts need the context to be an AuthorCenterActivity; any other context throws
        // ClassCastException.
        b.putSerializable(IntentKeys.AUTHOR_BEAN, ((AuthorCenterActivity) context).getPersonBean());
        ((AuthorCenterActivity) context).
                redirectTo(VideoShowActivity.class, false, b);
        ((AuthorCenterActivity) context).setAnimationIn();
    }
}
