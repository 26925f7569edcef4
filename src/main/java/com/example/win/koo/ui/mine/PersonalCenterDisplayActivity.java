/*
 * Shows another person's profile, identified by the "selectUserId" intent extra, to the current
 * viewer, whose id may be null. It lists that person's recent reading horizontally and recent
 * comments vertically. getPersonDateNet fills the header and follow button from each successful
 * response, replaces the list data on page 1, appends it on later pages and then advances nowPage.
 * The follow button either calls followUnfollowNet directly or asks for confirmation first, using
 * the followType set by the last response. A successful follow change reloads page 1 and posts a
 * RefreshSearchResultAccountEvent. Any such event re-reads the viewer id and reloads page 1.
 */
package com.example.win.koo.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.PersonalCenterDisplayAdapter;
import com.example.win.koo.adapter.mine.PersonalCenterLatestDynamicAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.FollowUnFollowResponse;
import com.example.win.koo.bean.base.response_bean.GetPersonDateResponse;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.RefreshSearchResultAccountEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.dialog.CommonNoticeDialog;
import com.example.win.koo.view.roundimage.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心展示
 */

public class PersonalCenterDisplayActivity extends BaseActivity {
    @BindView(R.id.rvLatestRead)
    RecyclerView rvLatestRead;
    @BindView(R.id.ivSex)
    ImageView ivSex;
    /**
     * Both adapters are created in init and filled only by getPersonDateNet.
     */
    private PersonalCenterDisplayAdapter eBookAdapter;
    private PersonalCenterLatestDynamicAdapter latestDynamicAdapter;
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;
    @BindView(R.id.rvLatestDynamic)
    RecyclerView rvLatestDynamic;
    @BindView(R.id.tvFollow)
    TextView tvFollow;
    @BindView(R.id.tvFans)
    TextView tvFans;
    @BindView(R.id.tvAddFollow)
    TextView tvAddFollow;

    /**
     * The page to request next. It starts at 1, rises by one after every successful load, and is
     * reset to 1 before each full reload.
     */
    private int nowPage = 1;
    /**
     * The viewer's MD5 id. It stays null when no user is available, and the request is still sent
     * with null.
     */
    private String userId;
    //关注还是取消关注
    private String followType = "";
    /**
     * The profile owner's id, read once from the intent in init. It is null if the extra is
     * absent.
     */
    private String selectUserId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center_display);
        showTitle("个人中心").withBack();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // init must run before the first request because it sets userId, selectUserId and the
        // adapters that the response callback uses.
        init();
        setListener();
        getPersonDateNet(userId, nowPage, selectUserId);
    }

    private void init() {
        if (getUser_2() != null) {
            userId = getUser_2().getMD5_USER_ID();
        }
        selectUserId = getIntent().getStringExtra("selectUserId");

        //最近阅读
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Recent reading scrolls sideways. Recent comments below use the default vertical layout.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLatestRead.setLayoutManager(linearLayoutManager);
        eBookAdapter = new PersonalCenterDisplayAdapter(this);
        rvLatestRead.setAdapter(eBookAdapter);
        //最新动态
        rvLatestDynamic.setLayoutManager(new LinearLayoutManager(this));
        latestDynamicAdapter = new PersonalCenterLatestDynamicAdapter(this);
        rvLatestDynamic.setAdapter(latestDynamicAdapter);
    }

    private void setListener() {

    }

    /**
     * page decides whether the lists are replaced or appended to. The header and follow button are
     * rewritten on every successful page.
     */
    private void getPersonDateNet(String userId, int page, String selectUserId) {
        HttpGo.getPersonDate(userId, page, selectUserId, new IResponse() {
            @Override
            public void onMyNetSuccess(String result) {
                GetPersonDateResponse response = NetUtil.GsonInstance().fromJson(result, GetPersonDateResponse.class);
                // A returnCode of 0 is success. Otherwise the server's msg is toasted and nowPage
                // is not advanced.
                if (response.getContent().getReturnCode() == 0) {
                    CommonUtil.glideUtil("http://www.bookapp.example/upload/user/" + response.getContent().getData().getHEAD_IMG_URL(), rvHead, R.drawable.ic_default_head);
                    tvNickName.setText(response.getContent().getData().getNICKNAME());
                    tvFollow.setText(Html.fromHtml("关注：<font color='#1196db'>" + response.getContent().getData().getFOLLOWS() + "</font>"));
                    tvFans.setText(Html.fromHtml("粉丝：<font color='#1196db'>" + response.getContent().getData().getFANS() + "</font>"));
                    // An empty or null gender hides the icon but keeps its space. A gender other
                    // than "1" or "2" makes the icon visible with its previous image.
                    if (TextUtils.isEmpty(response.getContent().getData().getGENDER())) {
                        ivSex.setVisibility(View.INVISIBLE);
                    } else {
                        ivSex.setVisibility(View.VISIBLE);
                        if (response.getContent().getData().getGENDER().equals("1")) {
                            ivSex.setImageResource(R.drawable.ic_boy);
                        } else if (response.getContent().getData().getGENDER().equals("2")) {
                            ivSex.setImageResource(R.drawable.ic_girl);
                        }
                    }
                    // FOLLOW 0 means the viewer does not follow this person yet, so the button
                    // offers "+关注" and followType becomes "follow". Any other value shows "已关注"
                    // and sets "unFollow". The string is sent as-is as the request type.
                    if (response.getContent().getData().getFOLLOW() == 0) {
                        tvAddFollow.setText("+关注");
                        followType = "follow";
                        tvAddFollow.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_orange));
                    } else {
                        tvAddFollow.setText("已关注");
                        followType = "unFollow";
                        tvAddFollow.setBackgroundDrawable(getResources().getDrawable(R.drawable.round_gray));
                    }

                    // Page 1 replaces both lists. Later pages append only lists that are non-null
                    // and non-empty, so a short page never clears what is shown.
                    if (page == 1) {
                        eBookAdapter.freshData(response.getContent().getData().getRecentlyReading());
                        latestDynamicAdapter.freshData(response.getContent().getData().getRecentlyComment());
                    } else {
                        if (response.getContent().getData().getRecentlyReading() != null
                                && response.getContent().getData().getRecentlyReading().size() != 0)
                            eBookAdapter.addAll(response.getContent().getData().getRecentlyReading());
                        if (response.getContent().getData().getRecentlyComment() != null
                                && response.getContent().getData().getRecentlyComment().size() != 0)
                            latestDynamicAdapter.addAll(response.getContent().getData().getRecentlyComment());
                    }
                    // Advances even when both lists came back empty. For example, the first load
                    // requests page 1 and leaves nowPage at 2.
                    nowPage++;
                } else {
                    CommonUtil.showToast(response.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    /**
     * 关注\取消关注
     */
    private void followUnfollowNet(final String myUserId, final String type, final String followUnFollowId) {
        // HttpGo takes the type after the target id, which is a different order from this method's
        // parameters.
        HttpGo.getFollowUnfollow(myUserId, followUnFollowId, type, new IResponse() {
            @Override
            public void onMyNetSuccess(String result) {
                FollowUnFollowResponse response = NetUtil.GsonInstance().fromJson(result, FollowUnFollowResponse.class);
                if (response.getContent().getReturnCode() == 0) {
                    // type was captured when the request was made, so the toast matches the action
                    // that was sent.
                    if (type.equals("follow"))
                        CommonUtil.showToast("关注成功");
                    else
                        CommonUtil.showToast("取消关注成功");
                    // This activity is itself subscribed to the event, so onLoginRefreshEvent also
                    // runs and starts another page-1 load.
                    EventBus.getDefault().post(new RefreshSearchResultAccountEvent(true));
                    // Resetting to 1 makes the reload replace the lists instead of appending to
                    // them.
                    nowPage = 1;
                    getPersonDateNet(userId, nowPage, selectUserId);
                } else {
                    CommonUtil.showToast(response.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    @OnClick({R.id.tvAddFollow})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tvAddFollow:
                // With no signed-in user, the click opens the login screen and sends no request.
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    // Only "unFollow" asks for confirmation and only "follow" sends the request
                    // right away. The initial empty string before the first response sends
                    // nothing.
                    if (followType.equals("unFollow")) {
                        CommonNoticeDialog noticeDialog = new CommonNoticeDialog(this);
                        noticeDialog.setTitleTxt("提示");
                        noticeDialog.setMsgTxt("确定要取消关注吗？");
                        noticeDialog.setCancelTxt("否");
                        noticeDialog.setSureTxt("是");
                        noticeDialog.setICommonDialog(new ICommonDialog() {
                            @Override
                            public void onSurePressed() {
                                CommonUtil.showToast("是");
                                // userId and followType are read when "是" is pressed, not when the
                                // dialog was opened.
                                followUnfollowNet(userId, followType, selectUserId);
                            }

                            @Override
                            public void onCancelPressed() {
                            }
                        });
                        noticeDialog.show();
                    } else if (followType.equals("follow")) {
                        followUnfollowNet(userId, followType, selectUserId);
                    }
                }
                break;
        }
    }

    //刷新账户事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginRefreshEvent(RefreshSearchResultAccountEvent event) {
        // The viewer id is re-read so a user who became available after creation is used. If none
        // is available, the previous value is kept.
        if (getUser_2() != null) {
            userId = getUser_2().getMD5_USER_ID();
        }
        // Resetting the page makes the response replace both lists.
        nowPage = 1;
        getPersonDateNet(userId, nowPage, selectUserId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard means unregister runs only while this instance is still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
