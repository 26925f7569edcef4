/*
 * Callback with a single method that receives a string tag.
 */
package com.example.win.koo.util.x5_webview;

public interface WebViewJavaScriptFunction {
    void onJsFunctionCalled(String tag);
}
