package com.example.win.koo.ui;

import android.util.Log;

import butterknife.BindView;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseMainTabFragment;
import com.example.win.koo.util.WebActionUtil;
import com.example.win.koo.util.x5_webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ActivitiesFragment extends BaseMainTabFragment {

    @BindView(R.id.webView)
    X5WebView webView;

    @Override
    protected int setLayoutId() {
        return R.layout.frament_activities;
    }

    @Override
    protected void init() {
        initView();

    }

    private void initView() {
        webView.loadUrl("http://www.reading.example/html/app/index.html#/sectionList");
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Page-to-app calls arrive as "clientjs://" urls
                if (url.startsWith("clientjs://")) {
                    String actionUrl = url.substring(11, url.length());
                    Log.e("sssssssssss", actionUrl);
                    onResult(WebActionUtil.getDecode(actionUrl));
                    // Returning true stops the WebView from loading the custom url.
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });
    }
}
