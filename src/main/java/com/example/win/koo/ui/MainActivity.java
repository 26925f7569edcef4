/*
 * Runs the home screen: onCreate binds views, registers for EventBus events, sizes the left drawer
 * and builds five bottom tabs whose fragments are created on first use, then detached and
 * reattached. Each onResume reloads the recent-books strip and the update counts from the network,
 * and shows the now-playing bar only when the local now-playing table has rows. The counts request
 * sends the times SpUtil last stored when the audio, e-book and market buttons were tapped, and
 * its answer also supplies the hot search word and hot product id used by later taps. Login state
 * comes from the local user table, and the two EventBus handlers refresh the drawer header after
 * profile changes.
 */
package com.example.win.koo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.interfaces.MainActivityViews;
import com.example.win.koo.view.MainTabBtn;
import com.example.win.koo.adapter.main.MainBookListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.HomeMainBookShelfResponse;
import com.example.win.koo.bean.base.response_bean.MainUpdateCountResponse;
import com.example.win.koo.gen.UserInfoTableDao;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.NowPlayingAudioTable;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.ui.activities.OrderActivity;
import com.example.win.koo.ui.activities.ShoppingCartActivity;
import com.example.win.koo.ui.activities.SignActivity;
import com.example.win.koo.ui.ar.ArBookActivity;
import com.example.win.koo.ui.ar.ArScanHelpActivity;
import com.example.win.koo.ui.author.index.AuthorIndexActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.live.LiveListActivity;
import com.example.win.koo.ui.mine.AboutUsActivity;
import com.example.win.koo.ui.mine.BookShelfActivity;
import com.example.win.koo.ui.mine.GameActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.mine.MyIntegralActivity;
import com.example.win.koo.ui.mine.PersonCenterHGCircleActivity;
import com.example.win.koo.ui.mine.PersonalCenterActivity;
import com.example.win.koo.ui.mine.RechargeActivity;
import com.example.win.koo.ui.mine.WantLiveActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.ui.recommend.ReadListenClassifyActivity;
import com.example.win.koo.ui.recommend.SearchActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.SpUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.EditPersonInfoEvent;
import com.example.win.koo.util.eventbus.GetPersonInfoEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.MainBtn;
import com.example.win.koo.view.dialog.CommonNoticeDialog;
import com.example.win.koo.view.roundimage.RoundedImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 扫描首页：左侧抽屉、最近阅读的书架、更新数量、听书看书直播商城扫描帮助五个按钮和AR扫描入口，
 * 底部推荐、分类、AR、发现、活动五个标签页
 */
public class MainActivity extends BaseActivity implements MainActivityViews {
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rlTopBar)
    RelativeLayout rlTopBar;
    @BindView(R.id.rlTopBarBg)
    RelativeLayout rlTopBarBg;
    @BindView(R.id.ivAccount)
    ImageView ivAccount;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvSignInTime)
    TextView tvSignInTime;
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.rlAudio)
    RelativeLayout rlAudio;
    @BindView(R.id.scan_txt)
    TextView scan_txt;
    @BindView(R.id.mb_audio)
    MainBtn mbAudio;
    @BindView(R.id.mb_book)
    MainBtn mbBook;
    @BindView(R.id.mb_live)
    MainBtn mbLive;
    @BindView(R.id.mb_market)
    MainBtn mbMarket;
    @BindView(R.id.mb_scan_help)
    MainBtn mbScanHelp;
    @BindView(R.id.main_scan_rl)
    RelativeLayout mainScanRl;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.llLoginBottom)
    LinearLayout llLoginBottom;
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    @BindView(R.id.btChangeAuthor)
    TextView btChangeAuthor;
    @BindView(R.id.btExitLogin)
    TextView btExitLogin;
    @BindView(R.id.ivHotGoods)
    RoundedImageView ivHotGoods;

    /**
     * Adapter for the horizontal recent-books list; bookShelfNet replaces its data on each usable
     * response.
     */
    private MainBookListAdapter mainBookListAdapter;
    private UserInfoTableDao userInfoTableDao;
    /**
     * Chooses where the avatar and login text lead: true sends them to the personal center, false
     * to the login screen. Set when a user row exists at start or the person-info event arrives,
     * and cleared on logout.
     */
    private boolean isLogin = false;
    /**
     * Stays 0 until an update-count response has arrived; the hot goods tap sends whatever value
     * it holds.
     */
    private int hotProductId;
    /**
     * Null until the first update-count response; passed to the search screen as its hot word.
     */
    private String hotWord;
    /**
     * Null until initTabs shows the first tab; afterwards the tab last selected through
     * changeTabs.
     */
    private MainTabBtn currentTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, since the views are looked up in that layout, and
        // must precede leftDrawerLayoutInit, which uses them.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers fire only
        // while the activity exists.
        EventBus.getDefault().register(this);
        leftDrawerLayoutInit();
        // Horizontal, non-reversed layout, so the recent books scroll sideways.
        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mainBookListAdapter = new MainBookListAdapter(this);
        swipeTarget.setAdapter(mainBookListAdapter);
        initTabs();
    }

    /**
     * 每个标签先给定它的 Fragment 类，再显示第一个（推荐）
     */
    private void initTabs() {
        // ids and fragments are parallel: the tab at ids[i] shows fragments[i], so both arrays
        // must keep the same order and length.
        int[] ids = {R.id.main_tab_recommend, R.id.main_tab_classify, R.id.main_tab_ar, R.id.main_tab_discover,
                R.id.main_tab_activities};
        Class<?>[] fragments = {RecommendFragment.class, ClassifyFragment.class, ARFragment.class,
                DiscoverFragment.class, ActivitiesFragment.class};
        for (int i = 0; i < ids.length; i++) {
            final MainTabBtn tab = (MainTabBtn) findViewById(ids[i]);
            tab.setmClass(fragments[i]);
            tab.setMainInterface(this);
            // The listener goes through the tab's stored interface, which is this activity, and
            // reads currentTab at click time rather than at setup.
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tab.getMainInterface().changeTabs(currentTab, tab);
                }
            });
        }
        // Removing fragments the manager already holds, such as ones it restored after recreation,
        // makes the first tab start from a fresh instance; currentTab is still null here, so the
        // next call detaches nothing.
        clearTabs();
        changeTabs(currentTab, (MainTabBtn) findViewById(ids[0]));
    }

    /**
     * 旧标签的 Fragment 只 detach，再回到它时 attach 同一个实例
     */
    @Override
    public void changeTabs(MainTabBtn preBtn, MainTabBtn cBtn) {
        // Tapping the tab already shown does nothing, so no transaction is built.
        if (preBtn != cBtn) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (preBtn != null) {
                // preBtn was shown before, so it already has a fragment; detaching keeps the
                // instance and its state in the manager while its view is torn down.
                ft.detach(preBtn.getmFragment());
                preBtn.setSelected(false);
            }
            if (cBtn.getmFragment() == null) {
                // First visit: the fragment is created from the class given in initTabs and added
                // to main_content with that class name as its tag.
                Fragment fragment = Fragment.instantiate(this, cBtn.getmClass().getName(), null);
                cBtn.setmFragment(fragment);
                ft.add(R.id.main_content, fragment, cBtn.getmClass().getName());
            } else {
                ft.attach(cBtn.getmFragment());
            }
            cBtn.setSelected(true);
            currentTab = cBtn;
            // commit is asynchronous; the fragment change is carried out later on the main thread.
            ft.commit();
        }
    }

    @Override
    public void clearTabs() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // An empty list means nothing to remove, so no transaction is committed.
        if (fragments.size() > 0) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : fragments) {
                ft.remove(fragment);
            }
            ft.commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the shelf and the counts reflect changes made on
        // other screens.
        bookShelfNet();
        updateCountNet();
        // Loads all now-playing rows just to count them; the bar shows when any row exists, which
        // is what lets the rlAudio tap read row 0.
        rlAudio.setVisibility(GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao().loadAll().size() != 0
                ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ivSearch, R.id.rvHead, R.id.tvLogin, R.id.rlAudio, R.id.mb_audio, R.id.mb_book, R.id.mb_live,
            R.id.mb_market, R.id.mb_scan_help, R.id.main_scan_rl, R.id.btChangeAuthor, R.id.btExitLogin,
            R.id.ivHotGoods, R.id.rlLeftDrawer, R.id.tvSignIn, R.id.tvBookSelf, R.id.tvShoppingCart, R.id.tvHGCircle,
            R.id.tvOrder, R.id.tvRecharge, R.id.rlIntegral, R.id.rlGame, R.id.tvLive, R.id.tvAboutUs})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivSearch: {
                // hotWord may still be null if the counts request has not succeeded.
                Bundle b = new Bundle();
                b.putString(IntentKeys.SEARCH_HOT_WORD, hotWord);
                redirectTo(SearchActivity.class, false, b);
                break;
            }
            case R.id.rvHead:
            case R.id.tvLogin:
                if (isLogin) redirectTo(PersonalCenterActivity.class);
                else redirectTo(LoginActivity.class);
                break;
            case R.id.rlAudio: {
                // Takes the first row and parses its audioId as an int; a non-numeric audioId
                // makes parseInt throw NumberFormatException.
                NowPlayingAudioTable nowPlaying = GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao().loadAll().get(0);
                Intent intent = new Intent(this, AudioPlayActivity.class);
                intent.putExtra("bookId", Integer.parseInt(nowPlaying.getAudioId()));
                startActivity(intent);
                break;
            }
            case R.id.mb_audio: {
                // Stores the current time in milliseconds as a string under audioDate;
                // updateCountNet sends it on the next resume, so the audio badge counts from this
                // tap. The audio and book buttons open the same activity, told apart only by the
                // type extra, 1 here and 0 for books.
                SpUtil.set("audioDate", System.currentTimeMillis() + "");
                Intent intent = new Intent(this, ReadListenClassifyActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
            case R.id.mb_book: {
                SpUtil.set("ebookDate", System.currentTimeMillis() + "");
                Intent intent = new Intent(this, ReadListenClassifyActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            }
            case R.id.mb_live:
                redirectTo(LiveListActivity.class);
                break;
            case R.id.mb_market:
                // Same timestamp scheme as the audio and book buttons, under mallDate.
                SpUtil.set("mallDate", System.currentTimeMillis() + "");
                redirectTo(MarketActivity.class);
                break;
            case R.id.mb_scan_help:
                redirectTo(ArScanHelpActivity.class);
                break;
            case R.id.main_scan_rl:
                redirectTo(ArBookActivity.class);
                break;
            case R.id.ivHotGoods: {
                Intent intent = new Intent(this, ProductDetailActivity.class);
                // Sent under the key bookId; holds 0 if no counts response has set hotProductId
                // yet.
                intent.putExtra("bookId", hotProductId);
                startActivity(intent);
                break;
            }
            case R.id.tvSignIn:
                redirectTo(SignActivity.class);
                break;
            case R.id.tvBookSelf:
                // This and the following account items check getUser_2() on each tap and send a
                // null result to the login screen instead; sign in, game and about us open without
                // this check.
                if (getUser_2() == null) redirectTo(LoginActivity.class);
                else redirectTo(BookShelfActivity.class);
                break;
            case R.id.tvShoppingCart:
                if (getUser_2() == null) redirectTo(LoginActivity.class);
                else redirectTo(ShoppingCartActivity.class);
                break;
            case R.id.tvHGCircle:
                if (getUser_2() == null) redirectTo(LoginActivity.class);
                else redirectTo(PersonCenterHGCircleActivity.class);
                break;
            case R.id.tvOrder:
                if (getUser_2() == null) redirectTo(LoginActivity.class);
                else redirectTo(OrderActivity.class);
                break;
            case R.id.tvRecharge:
                if (getUser_2() == null) redirectTo(LoginActivity.class);
                else redirectTo(RechargeActivity.class);
                break;
            case R.id.rlIntegral:
                if (getUser_2() == null) redirectTo(LoginActivity.class);
                else redirectTo(MyIntegralActivity.class);
                break;
            case R.id.rlGame:
                redirectTo(GameActivity.class);
                break;
            case R.id.tvLive:
                if (getUser_2() == null) redirectTo(LoginActivity.class);
                else redirectTo(WantLiveActivity.class);
                break;
            case R.id.tvAboutUs:
                redirectTo(AboutUsActivity.class);
                break;
            case R.id.btChangeAuthor:
                redirectTo(AuthorIndexActivity.class);
                break;
            case R.id.btExitLogin:
                // Asks for confirmation first; nothing is deleted unless the user confirms.
                loginOut();
                break;
            case R.id.rlLeftDrawer:
                // rlLeftDrawer opens the drawer from the left with animation.
                drawerLayout.openDrawer(Gravity.LEFT, true);
                break;
        }
    }

    /**
     * 左侧抽屉
     **/
    private void leftDrawerLayoutInit() {
        tvSignInTime.setText(Html.fromHtml("已累计签到  <font color='#ffb421'>100</font>  天"));
        DrawerLayout.LayoutParams drawerLayoutParams = (DrawerLayout.LayoutParams) rlContent.getLayoutParams();
        // The drawer panel takes 80% of the screen width, truncated to whole pixels: a 1080-pixel
        // screen gives 864.
        drawerLayoutParams.width = (int) (CommonUtil.getScreenWidth() * 0.80);
        rlContent.setLayoutParams(drawerLayoutParams);
        userInfoTableDao = GreenDaoHelper.getDaoSession().getUserInfoTableDao();
        // Any stored user row counts as logged in; no network check is made here.
        if (userInfoTableDao.loadAll().size() != 0) {
            isLogin = true;
            updateUserInfo();
        }
    }

    /**
     * 最近阅读的书
     **/
    private void bookShelfNet() {
        // Passes the user's MD5 id when a user is present and an empty string otherwise, so the
        // request is made when logged out as well.
        HttpGo.homeMainBookShelf(1, 10, getUser_2() == null ? "" : getUser_2().getMD5_USER_ID(), new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                HomeMainBookShelfResponse shelfResponse = NetUtil.GsonInstance().fromJson(response, HomeMainBookShelfResponse.class);
                // Replaces the list only when both content and list are present; a missing list or
                // a network error leaves the previous books shown.
                if (shelfResponse.getContent() != null && shelfResponse.getContent().getList() != null) {
                    mainBookListAdapter.freshData(shelfResponse.getContent().getList());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
            }
        });
    }

    /**
     * 电子书、听书、商城自上次打开以来的更新数（打开时间在点击按钮时记下）
     **/
    private void updateCountNet() {
        // Each time defaults to an empty string when its button has never been tapped.
        final String ebookDate = (String) SpUtil.get("ebookDate", "");
        final String audioDate = (String) SpUtil.get("audioDate", "");
        final String mallDate = (String) SpUtil.get("mallDate", "");
        HttpGo2.updateMainCountData(ebookDate, audioDate, mallDate, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                MainUpdateCountResponse countResponse = NetUtil.GsonInstance().fromJson(response, MainUpdateCountResponse.class);
                // Fields are updated only when content and data are present; errors leave the last
                // values in place.
                if (countResponse.getContent() != null && countResponse.getContent().getData() != null) {
                    hotWord = countResponse.getContent().getData().getHotWord();
                    scan_txt.setText(hotWord);
                    hotProductId = countResponse.getContent().getData().getProductId();
                    int eBookCount = countResponse.getContent().getData().getEBookUpdateCount();
                    int audioCount = countResponse.getContent().getData().getAudioBookUpdateCount();
                    int mallCount = countResponse.getContent().getData().getMallBookUpdateCount();
                    // Each badge is switched on when its count is positive, with the count as
                    // text: 3 passes true with "3", 0 passes false with "0".
                    mbBook.setShowNew(eBookCount > 0, eBookCount + "");
                    mbAudio.setShowNew(audioCount > 0, audioCount + "");
                    mbMarket.setShowNew(mallCount > 0, mallCount + "");
                }
            }

            @Override
            public void onMyNetError(Exception e) {
            }
        });
    }

    private void updateUserInfo() {
        // Runs only with a stored user; the first row is taken as the current user.
        if (userInfoTableDao != null && userInfoTableDao.loadAll().size() != 0) {
            UserInfoTable userInfoTable = userInfoTableDao.loadAll().get(0);
            // The avatar is loaded from the server's user upload folder plus the stored file name,
            // with ic_default_head passed along as the default image.
            CommonUtil.glideUtil("http://www.bookmall.example/upload/user/" + userInfoTable.getHEAD_IMG_URL(), rvHead, R.drawable.ic_default_head);
            tvLogin.setText(userInfoTable.getNICKNAME());
            llLoginBottom.setVisibility(View.VISIBLE);
            // The author switch button appears only for customerType 1.
            btChangeAuthor.setVisibility(userInfoTable.getCustomerType() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    private void loginOut() {
        final CommonNoticeDialog commonNoticeDialog = new CommonNoticeDialog(this);
        commonNoticeDialog.setMsgTxt("确定要退出登录吗？");
        commonNoticeDialog.setICommonDialog(new ICommonDialog() {
            @Override
            public void onSurePressed() {
                // Deletes every user row, so leftDrawerLayoutInit and updateUserInfo find no user
                // afterwards.
                GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
                rvHead.setImageResource(R.drawable.ic_default_head);
                tvLogin.setText("你还未登录哦");
                isLogin = false;
                llLoginBottom.setVisibility(View.GONE);
            }

            @Override
            public void onCancelPressed() {
            }
        });
        commonNoticeDialog.show();
    }

    /**
     * Called on the main thread after a profile edit; redraws the header from the user table
     * without changing isLogin.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSuccessEvent(EditPersonInfoEvent myEvent) {
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPersonInfoEvent(GetPersonInfoEvent myEvent) {
        // Marks the user as logged in, then redraws the header from the first stored user row.
        isLogin = true;
        updateUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Checks registration first so unregister is called only for a registered subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
