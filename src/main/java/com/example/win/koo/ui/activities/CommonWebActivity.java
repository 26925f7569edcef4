/*
 * Shows one web page in an X5WebView, taking its URL from the bundle attached to the launching
 * intent. When that bundle is present, init loads the URL, installs default chrome handling and a
 * client that intercepts links, and puts the URL in the title bar. A link whose scheme is clientjs
 * is logged and kept from navigating, and every other link falls to the default handling. The back
 * image closes the screen with the exit animation.
 */
package com.example.win.koo.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.x5_webview.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CommonWebActivity extends BaseActivity {
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.com_back)
    ImageView comBack;
    @BindView(R.id.com_title)
    TextView comTitle;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    private String urlPath;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);

        // With no bundle, init never runs, so nothing loads and the title keeps its layout text.
        Bundle b = getIntent().getBundleExtra(IntentKeys.BUNDLE);

        if (b != null) {
            urlPath = b.getString(IntentKeys.AR_URL_PATH);
            init();
        }

        comBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // The exit animation is set after finish so it applies to this activity's closing
                // transition.
                setAnimationOut();
            }
        });
    }

    private void init() {
        webView.loadUrl(urlPath);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                boolean flag;
                if (url.startsWith("clientjs://")) {

                    // strip the "clientjs://" scheme prefix
                    String actionUrl = url.substring(11, url.length());
                    Log.e("sssssssssss", actionUrl);

                    flag = true;
                } else {
                    // For ordinary links the default client decides, so the view follows them as
                    // usual.
                    flag = super.shouldOverrideUrlLoading(webView, url);

                }

                return flag;
            }

            // The request-based overload adds no clientjs check and simply defers to the default
            // behaviour.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView,
                                                    WebResourceRequest webResourceRequest) {

                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }

        });

        // The fallback text appears only when the bundle exists but holds no URL under the key.
        comTitle.setText(urlPath == null ? "无法载入网页" : urlPath);

    }
}
