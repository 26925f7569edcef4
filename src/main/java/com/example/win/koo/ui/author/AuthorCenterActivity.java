/*
 * Shows an author's profile page: a header with avatar, nickname, introduction, fan count and a
 * follow button, above four tabs that each show a fragment in R.id.ac_content. onCreate binds the
 * views, sets up the tabs, reads the author bean from the launching intent, then requests the
 * author's profile. The profile response fills the header and sets followType, which the follow
 * button later sends to the follow/unfollow request. The public getters expose the author bean,
 * nickname and profile data to the hosted fragments; the topic fragment casts its context to this
 * class to read the bean.
 */
package com.example.win.koo.ui.author;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.FollowUnFollowResponse;
import com.example.win.koo.bean.base.response_bean.GetPersonDateResponse;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.RefreshSearchResultAccountEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.CustomerFragmentTab;
import com.example.win.koo.view.dialog.CommonNoticeDialog;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuthorCenterActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ac_huati)
    CustomerFragmentTab acHuati;
    @BindView(R.id.ac_huida)
    CustomerFragmentTab acHuida;
    @BindView(R.id.ac_shipin)
    CustomerFragmentTab acShipin;
    @BindView(R.id.ac_zuopin)
    CustomerFragmentTab acZuopin;
    @BindView(R.id.ac_head)
    RoundedImageView ac_head;
    @BindView(R.id.ac_name)
    TextView ac_name;
    @BindView(R.id.ac_intro)
    TextView ac_intro;
    @BindView(R.id.ac_concern_count)
    TextView ac_concern_count;
    @BindView(R.id.ac_concern)
    TextView ac_concern;

    /**
     * Read from the intent bundle in load(). The topic fragment reads it through getBookBean, and
     * its author MD5 is the target of both network requests.
     */
    private HomeMainBookShelfResponseBean.ListBean bookBean;//传递过来的作者详情

    public HomeMainBookShelfResponseBean.ListBean getBookBean() {
        return bookBean;
    }

    /**
     * Null until the first changeTabs call. changeTabs compares against it, so clicking the tab
     * that is already selected does nothing.
     */
    private CustomerFragmentTab currentTab;//当前的tab
    /**
     * Stays null until the profile request succeeds, so callers of getPersonBean must handle null.
     */
    private GetPersonDateResponse.ContentBean.DataBean personBean;//作者的详情
    /**
     * Set only from server responses: "follow" when the user does not follow the author,
     * "unFollow" when they do. It is the action the next button press sends.
     */
    private String followType = "";// follow or unFollow
    /**
     * MD5 user id of the logged-in user. It is left empty when no user is logged in.
     */
    private String userId = "";
    /**
     * Falls back to the placeholder text when the server returns an empty nickname. It is also
     * used as the page title.
     */
    private String nickName = "";//作者的昵称

    public String getNickName() {
        return nickName;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_author_center);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        // commit() in changeTabs only schedules the transaction. So the first tab's fragment,
        // which reads getBookBean, is attached only after load() below has set bookBean.
        initTab();
        load();
        setListener();
        // Needs userId and bookBean from load(). The header stays empty until this response
        // arrives.
        getPersonDateNet(userId, 1, bookBean.getAuthorMD5());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a login on another screen, reload the profile so the follow state matches the user.
        if (getUser_2() != null && !TextUtils.equals(userId, getUser_2().getMD5_USER_ID())) {
            userId = getUser_2().getMD5_USER_ID();
            getPersonDateNet(userId, 1, bookBean.getAuthorMD5());
        }
    }

    private void load() {
        // Without a logged-in user, userId stays empty and the profile request is still sent with
        // it.
        if (getUser_2() != null){
            userId = getUser_2().getMD5_USER_ID();
        }
        Bundle bundle = getIntent().getBundleExtra(IntentKeys.BUNDLE);
        // Throws if the intent has no BUNDLE extra, so the activity must be started with a bundle
        // holding BOOK_BEAN.
        bookBean = (HomeMainBookShelfResponseBean.ListBean) bundle.getSerializable(IntentKeys.BOOK_BEAN);
    }


    /**
     * Gives each tab the fragment class it will create on first use, removes any fragments
     * restored into the manager, then shows the topic tab.
     */
    private void initTab() {
        acHuati.setmClass(AuthorHuatiFragment.class);
        acHuida.setmClass(AuthorHuidaFragment.class);
        acShipin.setmClass(AuthorShipinFragment.class);
        acZuopin.setmClass(AuthorZuopinFragment.class);
        // Uses commitNow, so restored fragments are gone before the first tab's fragment is added.
        // This avoids two copies in the container.
        clearTabs();
        changeTabs(currentTab, acHuati);
    }

    private void setListener() {
        acHuati.setOnClickListener(this);
        acHuida.setOnClickListener(this);
        acShipin.setOnClickListener(this);
        acZuopin.setOnClickListener(this);
        ac_concern.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        CommonNoticeDialog noticeDialog;
        switch (v.getId()) {
            case R.id.ac_huati:
                changeTabs(currentTab, acHuati);
                break;
            case R.id.ac_huida:
                changeTabs(currentTab, acHuida);
                break;
            case R.id.ac_shipin:
                changeTabs(currentTab, acShipin);
                break;
            case R.id.ac_zuopin:
                changeTabs(currentTab, acZuopin);
                break;
            // Following goes straight to the request; unfollowing asks for confirmation first. A
            // logged-out user is sent to login and nothing is requested.
            case R.id.ac_concern:
                if (getUser_2() == null){
                    redirectTo(LoginActivity.class);
                    return;
                }
                if (TextUtils.isEmpty(followType)) {
                    getPersonDateNet(userId, 1, bookBean.getAuthorMD5());
                    return;
                }
                if (followType.equals("unFollow")) {
                    noticeDialog = new CommonNoticeDialog(this);
                    noticeDialog.setTitleTxt("提示");
                    noticeDialog.setMsgTxt("确定要取消关注吗？");
                    noticeDialog.setCancelTxt("否");
                    noticeDialog.setSureTxt("是");
                    noticeDialog.setICommonDialog(new ICommonDialog() {
                        @Override
                        public void onCancelPressed() {

                        }

                        @Override
                        public void onSurePressed() {
                            CommonUtil.showToast("是");
                            followUnfollowNet(userId, followType, bookBean.getAuthorMD5());
                        }
                    });
                    noticeDialog.show();
                } else {
                    followUnfollowNet(userId, followType, bookBean.getAuthorMD5());
                }
                break;
        }
    }

    /**
     * 切换tab
     *
     * @param oldTab
     * @param newTab
     */
    private void changeTabs(CustomerFragmentTab oldTab, CustomerFragmentTab newTab) {
        // Detaching rather than removing keeps the old fragment instance, so switching back
        // reattaches it instead of creating a new one. For example, topic, then answer, then topic
        // creates two fragments and reattaches the first.
        if (oldTab != newTab) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (oldTab != null) {
                ft.detach(oldTab.getmFragment());
                oldTab.setSelected(false);
            }
            if (newTab != null) {
                // On the first selection of a tab, its fragment is created with no arguments and
                // tagged with its class name.
                if (newTab.getmFragment() == null) {
                    Fragment fragment = Fragment.instantiate(this, newTab.getmClass()
                            .getName(), null);
                    newTab.setmFragment(fragment);
                    ft.add(R.id.ac_content, fragment, newTab.getmClass()
                            .getName());
                } else {
                    ft.attach(newTab.getmFragment());
                }
                newTab.setSelected(true);
                currentTab = newTab;

            }
            ft.commit();
        }

    }

    /**
     * 清除fragment
     */
    private void clearTabs() {
        // Picks up fragments restored after the activity is recreated. The null and size check
        // skips the transaction when there is nothing to remove.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments!=null&&fragments.size()>0){
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment f:fragments
                    ) {
                ft.remove(f);
            }
            ft.commitNow();
        }
    }

    public GetPersonDateResponse.ContentBean.DataBean getPersonBean() {
        return personBean;
    }

    /**
     * 获取作者信息
     *
     * @param userId
     * @param type
     * @param selectUserId
     */
    private void getPersonDateNet(String userId, int type, String selectUserId) {
        HttpGo.getPersonDate(userId, type, selectUserId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                GetPersonDateResponse getPersonDateResponse = NetUtil.GsonInstance().fromJson(response,
                        GetPersonDateResponse.class);
                // A nonzero return code only shows the server message; the header and followType
                // keep their defaults.
                if (getPersonDateResponse.getContent().getReturnCode() == 0) {
                    personBean = getPersonDateResponse.getContent().getData();
                    // The avatar URL is the server's HEAD_IMG_URL appended to a fixed upload path,
                    // with the default head image as placeholder.
                    CommonUtil.glideUtil("http://www.app.example/upload/user/"
                                    + getPersonDateResponse.getContent().getData().getHEAD_IMG_URL(), ac_head,
                            R.drawable.ic_default_head);
                    if (TextUtils.isEmpty(getPersonDateResponse.getContent().getData().getNICKNAME())) {
                        nickName = "暂无";
                    } else {
                        nickName = getPersonDateResponse.getContent().getData().getNICKNAME();
                    }
                    ac_name.setText(nickName);
                    showTitle(nickName).withBack();
                    String introduce;
                    if (TextUtils.isEmpty(getPersonDateResponse.getContent().getData().getINTRODUCE())) {
                        introduce = "暂无";
                    } else {
                        introduce = getPersonDateResponse.getContent().getData().getINTRODUCE();
                    }
                    ac_intro.setText(introduce);
                    ac_concern_count.setText(getPersonDateResponse.getContent().getData().getFANS() + "关注");
                    // Seeds the local fan count that followUnfollowNet adjusts after each
                    // successful action.
                    fansNum = getPersonDateResponse.getContent().getData().getFANS();
                    // FOLLOW of 0 means the user does not follow the author, so the button offers
                    // following and the next press sends "follow".
                    if (getPersonDateResponse.getContent().getData().getFOLLOW() == 0) {//未关注该作者
                        ac_concern.setText("+关注");
                        ac_concern.setSelected(false);
                        followType = "follow";
                    } else {
                        ac_concern.setText("已关注");
                        ac_concern.setSelected(true);
                        followType = "unFollow";
                    }
                } else {
                    CommonUtil.showToast(getPersonDateResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });

    }

    /**
     * Kept locally so the count updates without fetching the profile again. For example, FANS of
     * 12 shows 12, a successful follow shows 13, and a later unfollow shows 12 again.
     */
    private int fansNum;//关注人数

    /**
     * 关注或者取关
     *
     * @param myUserId
     * @param type
     * @param followUnFollowId 被关注人的id
     */
    private void followUnfollowNet(String myUserId, final String type, final String followUnFollowId) {
        // type is the action sent. On success the button, followType and count flip to the
        // opposite state, and an event is posted asking search results to refresh the account.
        HttpGo.getFollowUnfollow(myUserId, followUnFollowId, type, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                FollowUnFollowResponse followsFansResponse = NetUtil.GsonInstance().fromJson(response,
                        FollowUnFollowResponse.class);
                if (followsFansResponse.getContent().getReturnCode() == 0) {
                    if (type.equals("follow")) {//关注
                        CommonUtil.showToast("关注成功");
                        ac_concern.setText("已关注");
                        ac_concern.setSelected(true);
                        followType = "unFollow";
                        fansNum++;
                        ac_concern_count.setText(fansNum + "关注");
                    } else {//取消关注
                        CommonUtil.showToast("取消关注成功");
                        ac_concern.setText("+关注");
                        ac_concern.setSelected(false);
                        followType = "follow";
                        fansNum--;
                        ac_concern_count.setText(fansNum + "关注");
                    }
                    EventBus.getDefault().post(new RefreshSearchResultAccountEvent(true));
                } else {
                    CommonUtil.showToast(followsFansResponse.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {


            }
        });
    }

}
