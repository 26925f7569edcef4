/* Stand-in for the Tencent X5 web SDK (com.tencent.smtt), not served by any registry: the request
 * a page is about to load, as passed to WebViewClient.shouldOverrideUrlLoading. */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {

    Uri getUrl();
}
