package com.example.win.koo.util.x5_webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view for its H5 pages (home, reader, activities, web actions). The pages run
 * JavaScript and keep their state in DOM storage, so both are switched on here; each screen then
 * loads its URL and sets its own clients, which catch the clientjs:// links.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    private void initWebViewSettings() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
