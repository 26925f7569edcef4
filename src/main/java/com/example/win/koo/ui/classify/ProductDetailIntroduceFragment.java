/*
 * Shows the product's image-and-text introduction in an embedded WebView, loading a shop page
 * addressed by the product id taken from the host ProductDetailActivity's bean. The settings hold
 * back network images until the page finishes, and the client then lets them load. The client also
 * keeps every navigation inside the shown page.
 */
package com.example.win.koo.ui.classify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.GoodDetailBean;
import com.example.win.koo.util.x5_webview.ItemWebView;

/**
 * 商品--详情--图文介绍
 */

public class ProductDetailIntroduceFragment extends BaseLazyFragment {

    private GoodDetailBean goodDetail;

    @BindView(R.id.webView)
    ItemWebView webView;
    @BindView(R.id.llContent)
    LinearLayout llContent;

    private WebSettings webSetting;


    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this, mRootView);
        // The settings object is kept in a field so the WebView client can unblock images once the
        // page finishes.
        webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true); // 允许JS
        webSetting.setLoadWithOverviewMode(true); //全屏显示
        webSetting.setBuiltInZoomControls(false); //默认不显示缩放工具
        webSetting.setDisplayZoomControls(false); //默认不显示缩放工具
        webSetting.setLoadsImagesAutomatically(true); //加载完网页进行加载图片
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Paired with onPageFinished below: text renders first, and images are released after the
        // page has loaded.
        webSetting.setBlockNetworkImage(true); // 加载完成再显示图片
        webSetting.setUseWideViewPort(true); // 自动适应大小
        // Serves a cached copy whenever one exists, even a stale one, and only goes to the network
        // otherwise.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebViewClient(new GoodsDetailWebViewClient());
        // goodDetail must already be set by onAttachToContext; a null bean here throws.
        webView.loadUrl("http://www.shop.example/html/shop/index.html#/bookDetails/" + goodDetail.getData().getPRODUCT_ID());
    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_product_detail_introduce, null);
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // The cast requires ProductDetailActivity as host.
        goodDetail = ((ProductDetailActivity) context).getDetailBean();
    }

    private class GoodsDetailWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            webSetting.setBlockNetworkImage(false);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true means the WebView does not load any clicked link, so the product page
            // stays shown.
            return true;
        }
    }
}
