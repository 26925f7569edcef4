/* Stand-in for the Tencent X5 web SDK (com.tencent.smtt), not served by any registry: decides
 * whether a link is handled by the app (true) or loaded by the WebView itself (false, the
 * default). The request form hands on to the url form. */
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }
}
