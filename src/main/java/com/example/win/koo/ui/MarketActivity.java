package com.example.win.koo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.ShopCartNumResponse;
import com.example.win.koo.gen.AudioBookProgressTableDao;
import com.example.win.koo.gen.EBookDownloadTableDao;
import com.example.win.koo.gen.EBookIsNeedGoHomeTableDao;
import com.example.win.koo.gen.NowPlayingAudioTableDao;
import com.example.win.koo.gen.SampleAudioTableDao;
import com.example.win.koo.gen.UserInfoTableDao;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.ui.activities.LatestNewsActivity;
import com.example.win.koo.ui.activities.OrderActivity;
import com.example.win.koo.ui.activities.ShoppingCartActivity;
import com.example.win.koo.ui.activities.SignActivity;
import com.example.win.koo.ui.author.index.AuthorIndexActivity;
import com.example.win.koo.ui.classify.CulturalIndustryListActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.mine.AboutUsActivity;
import com.example.win.koo.ui.mine.BookShelfActivity;
import com.example.win.koo.ui.mine.GameActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.mine.PersonCenterHGCircleActivity;
import com.example.win.koo.ui.mine.PersonalCenterActivity;
import com.example.win.koo.ui.mine.RechargeActivity;
import com.example.win.koo.ui.recommend.ListenToBookActivity;
import com.example.win.koo.ui.recommend.RankingActivity;
import com.example.win.koo.ui.recommend.WebActionActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.WebActionUtil;
import com.example.win.koo.util.eventbus.EditPersonInfoEvent;
import com.example.win.koo.util.eventbus.GetPersonInfoEvent;
import com.example.win.koo.util.eventbus.RefreshShopCartNumEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.util.service.AudioProgressService;
import com.example.win.koo.util.x5_webview.X5WebView;
import com.example.win.koo.view.dialog.CommonNoticeDialog;
import com.example.win.koo.view.roundimage.RoundedImageView;
import com.lzx.musiclibrary.manager.MusicManager;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MarketActivity extends BaseActivity {

    //获取用户本地信息表控制类
    private UserInfoTableDao userInfoTableDao;

    /**
     * Becomes true when the user table has a row at drawer setup or when GetPersonInfoEvent
     * arrives, and false after logout; only the head and login entries read it, while most other
     * drawer entries check getUser_2() instead.
     */
    private boolean isLogin = false;

    @BindView(R.id.ivLeft)
    ImageView ivLeft;

    @BindView(R.id.ivScan)
    ImageView ivScan;


    //webview区域
    @BindView(R.id.webView)
    X5WebView webView;
    //drawerlayout区域
    /**
     * 抽屉区域
     ***/
    @BindView(R.id.rlContent)
    RelativeLayout rlContent;
    /**
     * 抽屉的头像
     ***/
    @BindView(R.id.rvHead)
    RoundedImageView rvHead;
    /**
     * 抽屉的登录按钮
     ***/
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    /**
     * 签到时间
     ***/
    @BindView(R.id.tvSignInTime)
    TextView tvSignInTime;
    /**
     * 签到按钮
     ***/
    @BindView(R.id.tvSignIn)
    TextView tvSignIn;
    /**
     * 我的订单
     ***/
    @BindView(R.id.tvOrder)
    TextView tvOrder;
    /**
     * 充值中心
     ***/
    @BindView(R.id.tvRecharge)
    TextView tvRecharge;
    /**
     * 直播中心
     ***/
    @BindView(R.id.tvLive)
    TextView tvLive;
    /**
     * 我的书架
     ***/
    @BindView(R.id.tvBookSelf)
    TextView tvBookSelf;
    /**
     * 圈子
     ***/
    @BindView(R.id.tvHGCircle)
    TextView tvHGCircle;
    /**
     * 积分
     ***/
    @BindView(R.id.rlIntegral)
    RelativeLayout rlIntegral;
    /**
     * 游戏
     ***/
    @BindView(R.id.rlGame)
    RelativeLayout rlGame;
    /**
     * 设置
     ***/
    @BindView(R.id.tvSetting)
    TextView tvSetting;
    /**
     * 购物车
     ***/
    @BindView(R.id.tvShoppingCart)
    TextView tvShoppingCart;
    /**
     * 关于我们
     ***/
    @BindView(R.id.tvAboutUs)
    TextView tvAboutUs;
    /**
     * 抽屉DrawerLayout
     ***/
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    /**
     * 登录出版社
     ***/
    @BindView(R.id.btChangeAuthor)
    TextView btChangeAuthor;
    /**
     * 退出登录
     ***/
    @BindView(R.id.btExitLogin)
    TextView btExitLogin;
    /**
     * 线性布局
     ***/
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * 登录后显示的底部区域
     ***/
    @BindView(R.id.llLoginBottom)
    LinearLayout llLoginBottom;

    /**
     * Back-press latch for exit(): true during the two-second window after a first back press,
     * reset to false by mHandler.
     */
    private boolean isExit = false;
    private boolean isResume = true;
    /**
     * Any message clears the exit latch; exit() posts an empty message delayed by 2000 ms, so a
     * second back press must come before it is handled.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // Registration lets the @Subscribe methods below receive events from here on; onDestroy
        // undoes it, and without that the bus would keep a reference to the finished activity.
        EventBus.getDefault().register(this);
        ivLeft.setImageResource(R.drawable.ic_account);

        // Width and height are both set from the same dimension, so the account icon stays square.
        ivLeft.getLayoutParams().width = (int) getResources().getDimension(R.dimen.x40);
        ivLeft.getLayoutParams().height = (int) getResources().getDimension(R.dimen.x40);


        // 操作Bar样式 //
        showTitle("商城").withRightIcon(R.drawable.ic_search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectTo(MarketSearchActivity.class);
            }
        });
        // 初始化WebView //
        initView();

        // The scan icon starts MainActivity rather than a scanner.
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redirectTo(MainActivity.class);
            }
        });
        // The account icon opens the left drawer with animation; onKeyDown closes it again on
        // back.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer(Gravity.LEFT, true);
            }
        });
        //关于抽屉布局的一些设置
        leftDrawerLayoutInit();
    }

    /**
     * 点击事件区域
     **/
    @OnClick({R.id.rvHead, R.id.tvOrder, R.id.tvAboutUs, R.id.tvSignIn, R.id.tvRecharge, R.id.tvHGCircle, R.id.tvBookSelf, R.id.tvLogin
            , R.id.tvShoppingCart, R.id.btChangeAuthor, R.id.rlIntegral, R.id.rlGame, R.id.btExitLogin})
    public void clickView(View view) {
        // Entries split into groups: the head and login entries go by isLogin, order, circle,
        // bookshelf, recharge, points and cart send the user to LoginActivity when getUser_2()
        // returns null, and sign-in, game, about and author open with no check.
        switch (view.getId()) {
            //头像
            case R.id.rvHead:
                // Loads every audio progress row only to log how many there are; navigation below
                // depends solely on isLogin.
                AudioBookProgressTableDao audioBookProgressTableDao = GreenDaoHelper.getDaoSession().getAudioBookProgressTableDao();
                Log.e("ssssss", audioBookProgressTableDao.loadAll().size() + "");
                if (isLogin) redirectTo(PersonalCenterActivity.class);
                else redirectTo(LoginActivity.class);
                break;
            //登录
            case R.id.tvLogin:
                if (isLogin) redirectTo(PersonalCenterActivity.class);
                else redirectTo(LoginActivity.class);
                break;
            //我的订单
            case R.id.tvOrder:
                if (getUser_2() == null)
                    redirectTo(LoginActivity.class);
                else
                    redirectTo(OrderActivity.class);
                break;
            //圈子
            case R.id.tvHGCircle:
                if (getUser_2() == null)
                    redirectTo(LoginActivity.class);
                else
                    redirectTo(PersonCenterHGCircleActivity.class);
                break;

            case R.id.tvBookSelf:
                if (getUser_2() == null)
                    redirectTo(LoginActivity.class);
                else
                    redirectTo(BookShelfActivity.class);
                break;
            //我的签到
            case R.id.tvSignIn:
                // Sign-in opens without a login check, unlike the order and recharge entries.
                redirectTo(SignActivity.class);
                break;
            //充值中心
            case R.id.tvRecharge:
                if (getUser_2() == null)
                    redirectTo(LoginActivity.class);
                else
                    redirectTo(RechargeActivity.class);
                break;
            //积分
            case R.id.rlIntegral:
                // Once logged in, points open DevelopingActivity, the same screen the "脑图"
                // shortcut in onResult opens.
                if (getUser_2() == null)
                    redirectTo(LoginActivity.class);
                else
                    redirectTo(DevelopingActivity.class);
                break;
            //游戏
            case R.id.rlGame:
                redirectTo(GameActivity.class);
                break;
            //购物车
            case R.id.tvShoppingCart:
                if (getUser_2() == null)
                    redirectTo(LoginActivity.class);
                else
                    redirectTo(ShoppingCartActivity.class);
                break;
            //关于我们
            case R.id.tvAboutUs:
                redirectTo(AboutUsActivity.class);
                break;
            //登录作者
            case R.id.btChangeAuthor:
                // Only visible when updateUserInfo finds a customer type of 1.
                redirectTo(AuthorIndexActivity.class);
                break;
            //退出登录
            case R.id.btExitLogin:
                // loginOut only shows a confirmation dialog; data is cleared when the user
                // confirms.
                loginOut();
                break;
        }
    }

    /**
     * 左侧抽屉的相关设置
     **/
    private void leftDrawerLayoutInit() {
        //设置签到一共多少天的数据
        tvSignInTime.setText(Html
                .fromHtml("已累计签到  <font color='#ffb421'>100</font>  天"));
        //设置左侧抽屉跟随的大小
        DrawerLayout.LayoutParams drawerLayoutParams1 = (DrawerLayout.LayoutParams) rlContent
                .getLayoutParams();
        // The drawer panel takes 80% of the screen width, truncated to int; a 1080 px wide screen
        // gives 864 px.
        drawerLayoutParams1.width = (int) (CommonUtil.getScreenWidth() * 0.80);
        rlContent.setLayoutParams(drawerLayoutParams1);
        // The DAO is kept in a field so updateUserInfo and later events can reuse it; until this
        // line runs, updateUserInfo does nothing because of its null check.
        userInfoTableDao = GreenDaoHelper.getDaoSession().getUserInfoTableDao();
        // Any row at all counts as logged in; updateUserInfo then fills the drawer from the first
        // row.
        if (userInfoTableDao.loadAll().size() != 0) {
            isLogin = true;
            updateUserInfo();
        }
    }

    /**
     * 初始化WebView
     **/
    private void initView() {
        // The store's home page is loaded first, then the clients are attached on the same
        // WebView.
        webView.loadUrl("http://www.bookmall.example/html/app/index.html#/");
        webView.setWebChromeClient(new WebChromeClient());
        // Only the String overload is handled here; the WebResourceRequest overload below just
        // defers to the default behaviour and never reaches onResult.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean isHandle = false;
                // 以 clientjs:// 开头的链接交给本地处理
                if (url.startsWith("clientjs://")) {
                    String param = url.substring(11, url.length());
                    Log.e("sssssssssss", param);
                    onResult(WebActionUtil.getDecode(param));
                    isHandle = true;
                } else {
                    // Every other URL keeps the library's default handling.
                    isHandle = super.shouldOverrideUrlLoading(webView, url);
                }
                return isHandle;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
    }

    /**
     * 获取购物车数量 接口请求
     **/
    private void getShopCartNumNet() {
        // With no user, an empty string is sent in place of the hashed user id, so the request is
        // still made.
        HttpGo.getShopCartNum(getUser_2() == null ? "" : getUser_2().getMD5_USER_ID(), new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            // Network errors are ignored, leaving the title bar as it was.
            @Override
            public void onMyNetSuccess(String response) {
                // The response is parsed with the shared Gson instance; the bar is only rebuilt
                // when the content's return code is 0.
                ShopCartNumResponse shopCartNumResponse = NetUtil.GsonInstance().fromJson(response, ShopCartNumResponse.class);
                if (shopCartNumResponse.getContent().getReturnCode() == 0) {
                    // Rebuilds the whole title bar with a back control, a cart badge showing the
                    // returned count and the search icon; the cart click repeats the login check
                    // used in clickView.
                    showTitle("商城").withBack().withRightShopCart(shopCartNumResponse.getContent().getData(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getUser_2() == null)
                                redirectTo(LoginActivity.class);
                            else
                                redirectTo(ShoppingCartActivity.class);
                        }
                    }).withRightIcon(R.drawable.ic_search, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            redirectTo(MarketSearchActivity.class);
                        }

                    });
                }
            }
        });

    }


    /**
     * Receives the decoded JSON sent by the web page, such as
     * {"action":"openDetail","value":"123"}, and starts the screen named by action; an unknown
     * action does nothing, and a missing key or bad number is caught below, so nothing opens.
     */
    public void onResult(String socket) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(socket);
            // getString throws JSONException when "action" is absent, which the catch below
            // handles.
            String action = jsonObject.getString("action");
            if (action.equals("openShortCut")) {
                // The value is compared as an Object, so only a string with exactly this text
                // matches; an unmatched shortcut value opens nothing.
                if (jsonObject.get("value").equals("签到")) {
                    redirectTo(SignActivity.class);
                } else if (jsonObject.get("value").equals("资讯")) {
                    redirectTo(LatestNewsActivity.class);
                } else if (jsonObject.get("value").equals("听书")) {
                    Intent intent = new Intent(MarketActivity.this, ListenToBookActivity.class);
                    // The same list screen serves listening (type 0) and reading (type 1).
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else if (jsonObject.get("value").equals("看书")) {
                    Intent intent = new Intent(MarketActivity.this, ListenToBookActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else if (jsonObject.get("value").equals("排行")) {
                    redirectTo(RankingActivity.class);
                } else if (jsonObject.get("value").equals("category")) {
                    redirectTo(ClassifyActivity.class);
                } else if (jsonObject.get("value").equals("脑图")) {
                    redirectTo(DevelopingActivity.class);
                }
            } else if (action.equals("openSection")) {
                // Section pages reuse the store web page with the section id appended to its
                // route, and the cart is shown in that screen.
                String sectionID = jsonObject.getString("value");
                String title = jsonObject.getString("title");
                Intent sectionIntent = new Intent(MarketActivity.this, WebActionActivity.class);
                sectionIntent.putExtra("title", title);
                sectionIntent.putExtra("url", "http://www.bookmall.example/html/app/index.html#/section/" + sectionID);
                sectionIntent.putExtra("showShopCart", true);
                startActivity(sectionIntent);
            } else if (action.equals("openMore")) {
                // Handled exactly like openSection: same route, title and cart flag.
                String sectionID = jsonObject.getString("value");
                String title = jsonObject.getString("title");
                Intent moreIntent = new Intent(MarketActivity.this, WebActionActivity.class);
                moreIntent.putExtra("title", title);
                moreIntent.putExtra("url", "http://www.bookmall.example/html/app/index.html#/section/" + sectionID);
                moreIntent.putExtra("showShopCart", true);
                startActivity(moreIntent);
            } else if (action.equals("openDetail")) {
                String bookid = jsonObject.getString("value");
                Intent detailIntent = new Intent(MarketActivity.this, ProductDetailActivity.class);
                // The id arrives as a string; "123" becomes 123, while "abc" throws
                // NumberFormatException, which is caught so no detail screen opens.
                detailIntent.putExtra("bookId", Integer.parseInt(bookid));
                startActivity(detailIntent);
            } else if (action.equals("openMigu")) {
                String bookid = jsonObject.getString("value");
                String title = "咪咕阅读";
                Intent migiIntent = new Intent(MarketActivity.this, WebActionActivity.class);
                migiIntent.putExtra("title", title);
                // Here the value itself is the full URL to open, with a fixed title instead of one
                // from the JSON.
                migiIntent.putExtra("url", bookid);
                startActivity(migiIntent);
            } else if (action.equals("openHotSelling")) {
                String bookid = jsonObject.getString("value");
                String title = jsonObject.getString("title");
                Intent moreIntent = new Intent(MarketActivity.this, WebActionActivity.class);
                moreIntent.putExtra("title", title);
                // Hot-selling pages use a separate route of the store page and, unlike sections,
                // pass no cart flag.
                moreIntent.putExtra("url", "http://www.bookmall.example/html/app/index.html#/hotSelling/" + bookid);
                startActivity(moreIntent);
            } else if (action.equals("openPaihang")) {
                String value = jsonObject.getString("value");
                Intent rankingActivityIntent = new Intent(MarketActivity.this, RankingActivity.class);
                // The raw value string is handed to RankingActivity as "rankValue".
                rankingActivityIntent.putExtra("rankValue", value);
                startActivity(rankingActivityIntent);
            } else if (action.equals("openWenchuang")) {
                Intent culturalIndustry = new Intent(MarketActivity.this, CulturalIndustryListActivity.class);
                String value = jsonObject.getString("value");
                culturalIndustry.putExtra("value", value);
                startActivity(culturalIndustry);
            } else if (action.equals("openHttpUrl")) {
                // Opens any URL the page supplies, with the page's title.
                Intent webIntent = new Intent(MarketActivity.this, WebActionActivity.class);
                String url = jsonObject.getString("value");
                String title = jsonObject.getString("title");
                webIntent.putExtra("url", url);
                webIntent.putExtra("title", title);
                startActivity(webIntent);
            } else if (action.equals("openVideo")) {
                redirectTo(MarketVideoActivity.class);
            }
        } catch (JSONException | NumberFormatException e) {
            // Parse or number errors are only printed; the user sees no message.
            e.printStackTrace();
        }


    }

    /**
     * 刷新购物车订阅方法
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(RefreshShopCartNumEvent myEvent) {
        // Despite its name, this handler reacts to cart refresh events and fetches the count
        // again.
        getShopCartNumNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEditSuccessEvent(EditPersonInfoEvent myEvent) {
        // Profile edits are re-read from the local user table rather than taken from the event.
        updateUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPersonInfoEvent(GetPersonInfoEvent myEvent) {
        // A profile fetch marks the user as logged in before the drawer is refreshed from the
        // table.
        isLogin = true;
        updateUserInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always handled here and never passed to super.onKeyDown; every other key
        // is.
        boolean unExit = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open drawer takes priority: back only closes it, and the exit latch is left
            // untouched.
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
            } else {
                exit();
            }
            unExit = false;
        } else {
            unExit = super.onKeyDown(keyCode, event);
        }
        return unExit;
    }

    /**
     * Double-press exit: the first press shows a toast and starts the two-second window, and a
     * second press inside it stops playback and finishes the activity.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            CommonUtil.showToast("再按一次退出程序");
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            NowPlayingAudioTableDao nowPlayingAudioTableDao = GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao();
            // Playback is only stopped if something is playing; then the saved progress service is
            // told to pause for the current audio book before the notification is removed.
            if (MusicManager.isPlaying()) {
                MusicManager.get().stopMusic();
                if (nowPlayingAudioTableDao.loadAll().size() != 0) {
                    Intent intent = new Intent(this, AudioProgressService.class);
                    intent.setAction("com.example.win.koo.util.service.AudioProgressService");
                    intent.setPackage(getPackageName());
                    intent.putExtra("MSG", AudioProgressService.PAUSE_MSG);
                    // The book id comes from the first now-playing row, turned into a string by
                    // concatenation.
                    intent.putExtra("audioBookId", nowPlayingAudioTableDao.loadAll().get(0).getAudioId() + "");
                    startService(intent);
                }
                MusicManager.get().stopNotification();
            }
            // Now-playing rows are cleared on every exit, whether or not anything was playing.
            nowPlayingAudioTableDao.deleteAll();
            finish();
        }
    }


    private void updateUserInfo() {
        // Does nothing when the DAO is not yet set or the table is empty, so a logged-out drawer
        // keeps its default head and text.
        if (userInfoTableDao != null && userInfoTableDao.loadAll().size() != 0) {
            UserInfoTable userInfoTable = userInfoTableDao.loadAll().get(0);
            // The stored head image name is appended to the server's upload path; the default head
            // drawable is passed for use when loading fails.
            CommonUtil.glideUtil("http://www.bookmall.example/upload/user/" + userInfoTable.getHEAD_IMG_URL(), rvHead, R.drawable.ic_default_head);
            tvLogin.setText(userInfoTable.getNICKNAME());
            llLoginBottom.setVisibility(View.VISIBLE);
            // Customer type 1 shows the author login button; every other value hides it.
            if (userInfoTable.getCustomerType() == 1) {
                btChangeAuthor.setVisibility(View.VISIBLE);
            } else {
                btChangeAuthor.setVisibility(View.GONE);
            }
        }
    }

    private void loginOut() {
        // The dialog is final so the listener can be built around it; nothing runs until the user
        // confirms.
        final CommonNoticeDialog commonNoticeDialog = new CommonNoticeDialog(this);
        commonNoticeDialog.setMsgTxt("确定要退出登录吗？");
        commonNoticeDialog.setICommonDialog(new ICommonDialog() {
            @Override
            public void onSurePressed() {
                UserInfoTableDao userInfoTableDao = GreenDaoHelper.getDaoSession().getUserInfoTableDao();
                // Removing the user rows is what later makes the drawer setup treat the user as
                // logged out.
                userInfoTableDao.deleteAll();
                // Every file in the app's private file directory is deleted, not only account
                // files.
                String files[] = fileList();
                for (String file : files) {
                    deleteFile(file);
                }
                EBookIsNeedGoHomeTableDao eBookIsNeedGoHomeTableDao = GreenDaoHelper.getDaoSession()
                        .getEBookIsNeedGoHomeTableDao();
                eBookIsNeedGoHomeTableDao.deleteAll();
                EBookDownloadTableDao eBookDownloadTableDao = GreenDaoHelper.getDaoSession()
                        .getEBookDownloadTableDao();
                eBookDownloadTableDao.deleteAll();
                SampleAudioTableDao sampleAudioTableDao = GreenDaoHelper.getDaoSession()
                        .getSampleAudioTableDao();
                sampleAudioTableDao.deleteAll();
                AudioBookProgressTableDao audioBookProgressTableDao = GreenDaoHelper.getDaoSession().getAudioBookProgressTableDao();
                audioBookProgressTableDao.deleteAll();
                // Music is stopped whether it was playing or paused, guarding against a null
                // manager first.
                if (MusicManager.get() != null && (MusicManager.isPlaying() || MusicManager.isPaused())) {
                    MusicManager.get().stopMusic();
                    MusicManager.get().stopNotification();
                }
                // Resets the drawer to its logged-out look; the author button's visibility is not
                // changed here.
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

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is fetched each time the screen returns to the foreground, so changes
        // made in other screens show up.
        getShopCartNumNet();
    }

    @Override
    protected void onDestroy() {
        // The check avoids an error from EventBus when the activity was never registered or is
        // already unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
