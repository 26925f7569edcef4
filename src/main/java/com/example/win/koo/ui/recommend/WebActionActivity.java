package com.example.win.koo.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AddShopCartResponse;
import com.example.win.koo.bean.base.response_bean.ShopCartNumResponse;
import com.example.win.koo.ui.activities.LatestNewsActivity;
import com.example.win.koo.ui.activities.ShoppingCartActivity;
import com.example.win.koo.ui.activities.SignActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.WebActionUtil;
import com.example.win.koo.util.eventbus.RefreshShopCartNumEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.util.x5_webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class WebActionActivity extends BaseActivity {

    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    /**
     * Filled from the Intent extras in init; the title bar built in onCreate and on each cart
     * refresh reuses title.
     */
    private String title;
    private String url;
    /**
     * Extra "showShopCart", false when absent; it gates all three cart-count requests.
     */
    private boolean showShopCart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_action);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // Binding must precede init, which uses webView, and init must precede showTitle, which
        // reads the title it sets.
        ButterKnife.bind(this);
        init();
        // Registration lets onLoginSuccessEvent receive RefreshShopCartNumEvent posts; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        showTitle(title).withBack();
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        showShopCart = getIntent().getBooleanExtra("showShopCart", false);
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean flag = false;
                if (url.startsWith("clientjs://")) {
                    String actionUrl = url.substring(11, url.length());
                    Log.e("sssssssssss", actionUrl);
                    onResult(WebActionUtil.getDecode(actionUrl));
                    flag = true;
                } else {
                    flag = super.shouldOverrideUrlLoading(webView, url);
                }
                return flag;

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
    }

    private void getShopCartNumNet() {
        // A signed-out user is sent as an empty user id. Errors are ignored, so a failed request
        // leaves the title bar as it was.
        HttpGo.getShopCartNum(getUser_2() == null ? "" : getUser_2().getMD5_USER_ID(), new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                ShopCartNumResponse shopCartNumResponse = NetUtil.GsonInstance().fromJson(response, ShopCartNumResponse.class);
                // Only return code 0 redraws the bar with the count. The click handler checks
                // login when tapped, not when the bar was built, so signing in later leads to the
                // cart.
                if (shopCartNumResponse.getContent().getReturnCode() == 0) {
                    showTitle(title).withBack().withRightShopCart(shopCartNumResponse.getContent().getData(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getUser_2() == null) {
                                redirectTo(LoginActivity.class);
                            } else {
                                redirectTo(ShoppingCartActivity.class);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Expects JSON like {"action":"openDetail","value":"42"}, which opens the product screen with
     * bookId 42. Unknown actions, and openShortCut values other than the four listed, do nothing.
     * Missing keys raise JSONException and a non-numeric detail value raises
     * NumberFormatException; both are only printed, so a bad message has no visible effect.
     */
    public void onResult(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String actionStr = object.getString("action");
            if (actionStr.equals("openShortCut")) {
                if (object.get("value").equals("签到")) {
                    redirectTo(SignActivity.class);
                } else if (object.get("value").equals("资讯")) {
                    redirectTo(LatestNewsActivity.class);
                } else if (object.get("value").equals("听书")) {
                    redirectTo(ListenToBookActivity.class);
                } else if (object.get("value").equals("排行")) {
                    redirectTo(RankingActivity.class);
                }
            } else if (actionStr.equals("openSection")) {
                String value = object.getString("value");
                // Opens another instance of this activity on a fixed section page with the value
                // appended to the address. The cart flag is not passed, so that page shows no cart
                // count.
                Intent intent = new Intent(this, WebActionActivity.class);
                intent.putExtra("title", "活动");
                intent.putExtra("url", "http://www.bookmall.example/html/app/index.html#/section/" + value);
                startActivity(intent);
            } else if (actionStr.equals("openDetail")) {
                String value = object.getString("value");
                Intent intent = new Intent(this, ProductDetailActivity.class);
                intent.putExtra("bookId", Integer.parseInt(value));
                startActivity(intent);
            } else if (actionStr.equals("openParty")) {
                String loadUrl = object.getString("url");
                String title = object.getString("title");
                Intent intent = new Intent(this, WebActionMiGuActivity.class);
                intent.putExtra("title", "立即开通");
                intent.putExtra("url", loadUrl);
                startActivity(intent);
            } else if (actionStr.equals("openPack")) {
                // openPack is ignored on this page
            } else if (actionStr.equals("addShopCart")) {
                // Adding needs a signed-in user; otherwise the login screen opens and nothing is
                // added. The quantity is always one.
                if (getUser_2() == null) {
                    redirectTo(LoginActivity.class);
                } else {
                    String productId = object.getString("value");
                    int productQuantity = 1;
                    addShopCartNet(getUser_2().getMD5_USER_ID(), productId, productQuantity);
                }
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void addShopCartNet(String userId, String bookId, int bookNum) {
        HttpGo.addShopCart(userId, bookId, bookNum, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                AddShopCartResponse addShopCartResponse = NetUtil.GsonInstance().fromJson(response, AddShopCartResponse.class);
                // A non-zero return code shows the server's message instead; network errors show
                // nothing.
                if (addShopCartResponse.getContent().getReturnCode() == 0) {
                    CommonUtil.showToast("加入购物车成功");
                    if (showShopCart) {
                        getShopCartNumNet();
                    }
                } else {
                    CommonUtil.showToast(addShopCartResponse.getContent().getMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(RefreshShopCartNumEvent event) {
        // Refreshes the count only on pages opened with the cart flag; other registered instances
        // ignore the event.
        if (showShopCart) {
            getShopCartNumNet();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and whenever the user comes back, for example from the cart screen,
        // so the count follows changes made elsewhere.
        if (showShopCart) {
            getShopCartNumNet();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the base teardown stops events from reaching a destroyed activity;
        // the check skips the call when this instance is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
