package com.example.win.koo.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.ui.activities.LatestNewsActivity;
import com.example.win.koo.ui.activities.SignActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.recommend.ListenToBookActivity;
import com.example.win.koo.ui.recommend.RankingActivity;
import com.example.win.koo.ui.recommend.WebActionActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WebMiGuActivity extends BaseActivity {

  @BindView(R.id.webView)
  WebView webView;

  /**
   * Set once in init from the launching intent and not updated when the page navigates.
   */
  private String url;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_web_mi_gu);
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    WebSettings webSetting = webView.getSettings();
    webSetting.setJavaScriptEnabled(true);
    webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
    webSetting.setAllowFileAccess(true);
    webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    webSetting.setSupportZoom(false);
    webSetting.setBuiltInZoomControls(false);
    webSetting.setUseWideViewPort(true);
    webSetting.setSupportMultipleWindows(true);
    webSetting.setAppCacheEnabled(true);
    webSetting.setDomStorageEnabled(true);
    webSetting.setGeolocationEnabled(true);
    webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
    webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
    webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webView.setWebViewClient(new WebViewDelegate());
    // Default placeholder; shouldOverrideUrlLoading replaces it with a client that forwards
    // console messages.
    webView.setWebChromeClient(new WebChromeClient() {
    });
    url = getIntent().getStringExtra("url");
    webView.loadUrl(url);
  }

  private class WebViewDelegate extends WebViewClient {

    @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
      String JS_PROTOCOL = "clientjs://";
      boolean result;
      if (url.startsWith(JS_PROTOCOL)) {
        // This client must be set before the javascript: load, so the log line it triggers reaches
        // onResult. From then on every console message from the page goes to onResult, and text
        // that is not JSON ends in the caught JSONException.
        webView.setWebChromeClient(new WebChromeClient() {

          @Override public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // 处理js传过来的数据
            onResult(consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
          }
        });
        String jsonString = url.substring(JS_PROTOCOL.length(), url.length());
        // 注意这里是 javascript:console.log
        webView.loadUrl("javascript:console.log(" + getDecodeAndEscapeFunc(jsonString) + ");");

        result = true;
      } else {
        result = super.shouldOverrideUrlLoading(view, url);
      }
      return result;
    }

    @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }

    @Override public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
    }

    @Override public void onReceivedError(WebView view, int errorCode, String description,
        String failingUrl) {
    }
  }

  /**
   * 解析javascript return 的json字符串
   */
  public void onResult(String result) {
    // Expects an object such as {"action":"openDetail","value":"42"}, which starts
    // ProductDetailActivity with bookId 42. A missing key or a non-numeric detail id is caught and
    // only printed, and an unknown action opens nothing.
    try {
      JSONObject dataObj = new JSONObject(result);
      String actionStr = dataObj.getString("action");
      if (actionStr.equals("openShortCut")) {
        //处理快捷方式
        if (dataObj.get("value").equals("签到")) {
          redirectTo(SignActivity.class);
        } else if (dataObj.get("value").equals("资讯")) {
          redirectTo(LatestNewsActivity.class);
        } else if (dataObj.get("value").equals("听书")) {
          redirectTo(ListenToBookActivity.class);
        } else if (dataObj.get("value").equals("排行")) {
          redirectTo(RankingActivity.class);
        }
      } else if (actionStr.equals("openSection")) {
        //处理专区
        String value = dataObj.getString("value");
        Intent intent = new Intent(this, WebActionActivity.class);
        intent.putExtra("title", "活动");
        intent.putExtra("url", "http://www.bookmall.example/html/app/index.html#/section/" + value);
        startActivity(intent);
      } else if (actionStr.equals("openDetail")) {
        //处理书籍详情界面
        String value = dataObj.getString("value");
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("bookId", Integer.parseInt(value));
        startActivity(intent);
      } else if (actionStr.equals("openParty")) {
        // openParty reads its address and title from the "url" and "title" keys rather than
        // "value".
        String value = dataObj.getString("url");
        String title = dataObj.getString("title");
        Intent intent = new Intent(this, WebActionActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", value);
        startActivity(intent);
      } else if (actionStr.equals("openPack")) {
        redirectTo(DevelopingActivity.class);
      }
    } catch (JSONException | NumberFormatException e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns a JavaScript expression, not decoded text; the literal inside it holds str escaped by
   * toJsStringContent, so the page recovers the raw text before decoding it.
   */
  public static String getDecodeAndEscapeFunc(String str) {
    // 先通过decodeURIComponent解码，再通过unescape解析成unicode字符
    return "unescape(decodeURIComponent(\"" + toJsStringContent(str) + "\"))";
  }

  private static String toJsStringContent(String str) {
    StringBuilder sb = new StringBuilder(str.length());
    for (int i = 0; i < str.length(); i++) {
      char c = str.charAt(i);
      if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
        sb.append(c);
      } else {
        // A char is at most 0xFFFF, so %04x always gives four hex digits; a character outside the
        // BMP arrives as two surrogate chars, becomes two escapes, and JavaScript joins them
        // again.
        sb.append(String.format("\\u%04x", (int) c));
      }
    }
    return sb.toString();
  }
}
