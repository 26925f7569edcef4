package com.example.win.koo.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.ui.DevelopingActivity;
import com.example.win.koo.ui.activities.LatestNewsActivity;
import com.example.win.koo.ui.activities.SignActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.WebActionUtil;
import com.example.win.koo.util.x5_webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

public class WebActionMiGuActivity extends BaseActivity {

    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    private String title;
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_action);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // Views must be bound before init loads the page, and init reads the title that showTitle
        // then shows.
        ButterKnife.bind(this);
        init();
        showTitle(title).withBack();
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        Log.e("url",url);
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

    /**
     * Dispatches on the JSON "action" key. Malformed JSON, a missing key or a non-numeric product
     * id throws and is only printed. Actions not listed, including addShopCart, have no effect on
     * this page.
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
                // Section pages reopen this same class with a fixed title and the value appended
                // to a fixed page address.
                Intent intent = new Intent(this, WebActionMiGuActivity.class);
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
                // Unlike the openSection branch, the new page's title comes from the message
                // itself.
                intent.putExtra("title", title);
                intent.putExtra("url", loadUrl);
                startActivity(intent);
            } else if (actionStr.equals("openPack")) {
                // Package requests open DevelopingActivity without any extras.
                redirectTo(DevelopingActivity.class);
            } else if(actionStr.equals("openFind")){
                // openFind is ignored on this page
            }

        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
