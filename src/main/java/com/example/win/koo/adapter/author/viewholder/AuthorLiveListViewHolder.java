/*
 * Shows one author live-stream entry in a list and acts on taps in one of two modes fixed at
 * construction. In playback mode a tap opens VideoShowActivity with the live bean. In the other
 * mode it asks the server to start a push stream. It then requests camera, microphone, storage and
 * phone-state permissions, and only once all four are held does it open PushLiveActivity. The
 * server reply waits in pushLiveBean for the permission callback, and the start path needs the
 * hosting context to be an AuthorIndexActivity.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.basic.lib.ui.BasicViewHolder;
import com.bumptech.glide.Glide;
import com.example.win.koo.R;
import com.example.win.koo.bean.AuthorPushLiveBean;
import com.example.win.koo.bean.UserLiveListResponseBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AuthorStartLiveResponse;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.ui.author.index.AuthorIndexActivity;
import com.example.win.koo.ui.live.PushLiveActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class AuthorLiveListViewHolder extends BasicViewHolder<UserLiveListResponseBean> {
    @BindView(R.id.ivCover)
    ImageView ivCover;
    @BindView(R.id.ial_title)
    TextView ialTitle;
    @BindView(R.id.ial_time)
    TextView ialTime;
    @BindView(R.id.ial_invalid)
    TextView ialInvalid;
    @BindView(R.id.ial_begin)
    TextView ialBegin;
    private Context context;
    private UserLiveListResponseBean liveBean;
    /**
     * Fixed per holder: true means the list shows past lives, which open for viewing; false means
     * a tap starts pushing a stream.
     */
    private boolean isPreviousLive;
    /**
     * Set only by a successful start reply and read later by the permission callback, so it must
     * be assigned before getPermission runs.
     */
    private AuthorPushLiveBean pushLiveBean;

    public AuthorLiveListViewHolder(Context context, View itemView, boolean isPreviousLive) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.isPreviousLive = isPreviousLive;
    }

    @Override
    public void bindData(UserLiveListResponseBean data) {
        // Kept so the click handlers act on the item most recently bound to this holder.
        liveBean = data;
        Glide.with(context).load(data.getCover()).error(R.drawable.ic_default_video_9).into(ivCover);
        ialTitle.setText(data.getTitle());
        ialInvalid.setText("失效时间：" + data.getEndTime());
        ialTime.setText("直播时间：" + data.getStartTime());

        // Only the start mode shows the begin button; past lives are opened by tapping the row
        // instead.
        if (isPreviousLive) {
            ialBegin.setVisibility(View.GONE);
        } else {
            ialBegin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ial_begin, R.id.ial_rl})
    public void clickView(View view) {
        // The begin button and the whole row lead to the same redirect, whose branch depends only
        // on isPreviousLive.
        switch (view.getId()) {
            case R.id.ial_begin:
                redirctLive();
                break;
            case R.id.ial_rl:
                redirctLive();
                break;
        }
    }

    private void redirctLive() {
        if (isPreviousLive) {
            Bundle b = new Bundle();
            b.putSerializable(IntentKeys.LIVE_BEAN, liveBean);
            // A broadcasting value of 1 opens the entry as a live still on air; any other value
            // opens it as a recorded live video.
            if (liveBean.getBroadcasting() == 1) {
                b.putInt(IntentKeys.VIDEO_FROM, Defination.FROM_LIVE);
            } else {
                b.putInt(IntentKeys.VIDEO_FROM, Defination.FROM_LIVE_VIDEO);
            }
            Intent intent = new Intent(getContext(), VideoShowActivity.class);
            intent.putExtra(IntentKeys.BUNDLE, b);
            getContext().startActivity(intent);
        } else {
            getLiveStart();
        }
    }

    private void getLiveStart() {
        // Sends the live id and the current user's id. The cast requires the context to be an
        // AuthorIndexActivity; any other context throws ClassCastException before a request is
        // made.
        HttpGo2.authorStartPushLive(liveBean.getId(), ((AuthorIndexActivity) context).getUser_2().getUser_id(),
                new IResponse() {
                    @Override
                    public void onMyNetError(Exception e) {
                        // A network failure only shows a toast and changes no state, so the user
                        // can simply tap again.
                        CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
                    }

                    @Override
                    public void onMyNetSuccess(String response) {
                        AuthorStartLiveResponse authorStartLiveResponse = NetUtil.GsonInstance()
                                .fromJson(response, AuthorStartLiveResponse.class);
                        // Success needs both code 0 and non-null content. Any other reply shows
                        // the server's msg text and stops without asking for permissions.
                        if (authorStartLiveResponse.getCode() == 0 && authorStartLiveResponse.getContent() != null) {
                            pushLiveBean = authorStartLiveResponse.getContent();
                            getPermission();
                        } else {
                            CommonUtil.showToast(authorStartLiveResponse.getMsg());
                        }
                    }
                });
    }

    private void getPermission() {
        try {
            // All four permissions checked in onSucceed below are requested here.
            AndPermission.with(getContext())
                    .requestCode(100)
                    .permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .callback(permissionListener)
                    .start();
        } catch (Exception e) {
            // If the request cannot be started, the exception is only logged and the flow ends
            // without feedback to the user.
            Log.e("hgyd_live", e.getMessage());
        }
    }

    PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // The granted list is not used; all four permissions are checked again, and nothing
            // happens unless each one is held.
            if (AndPermission.hasPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO)) {
                // A new Handler binds to this thread's message loop, so even a zero delay runs the
                // redirect on a later pass, after this callback has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bundle b = new Bundle();
                        b.putSerializable(IntentKeys.LIVE_BEAN, pushLiveBean);
                        // PushLiveActivity receives the server's push bean and the id of the bound
                        // live, started through the activity's redirectTo.
                        b.putSerializable(IntentKeys.LIVE_ROOM_ID, liveBean.getId());
                        ((AuthorIndexActivity) context).redirectTo(PushLiveActivity.class, false, b);
                    }
                }, 0);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // This toast appears on every denial, before the branch below decides whether to ask
            // again.
            CommonUtil.showToast("为确保程序的正确运行，请您确定允许相关权限");
            // Denial re-requests at once, unless the user has permanently denied.
            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(getContext(), deniedPermissions)) {
                CommonUtil.showToast("权限被禁止，请到设置中开启");
            } else {
                getPermission();
            }
        }
    };
}
