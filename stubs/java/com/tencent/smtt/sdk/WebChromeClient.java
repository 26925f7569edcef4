/* Stand-in for the Tencent X5 web SDK (com.tencent.smtt), not served by any registry: the browser
 * chrome client. The app overrides none of its callbacks; WebView.setWebChromeClient gives the
 * page Android's default chrome handling (JavaScript dialogs, progress, titles). */
package com.tencent.smtt.sdk;

public class WebChromeClient {
}
