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

public class RecommendFragment extends BaseMainTabFragment {
    @BindView(R.id.webView)
    X5WebView webView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        webView.loadUrl("http://www.reader.example/html/reader/index.html#/");
        webView.setWebChromeClient(new WebChromeClient() {
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                boolean result;
                // 页面通过 clientjs:// 调用客户端动作
                if (url.startsWith("clientjs://")) {
                    String actionUrl = url.substring("clientjs://".length(), url.length());
                    Log.e("sssssssssss", actionUrl);
                    RecommendFragment.this.onResult(WebActionUtil.getDecode(actionUrl));
                    // Returning true stops the WebView from trying to load the clientjs URL.
                    result = true;
                } else {
                    result = super.shouldOverrideUrlLoading(webView, url);
                }
                return result;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                // This overload has no clientjs check and defers to the default handling.
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
        });

    }
}
