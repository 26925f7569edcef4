/*
 * Binds WebMiGuActivity's webView field, typed as the platform android.webkit.WebView, from its
 * layout and clears it on unbind.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class WebMiGuActivity_ViewBinding implements Unbinder {
  private WebMiGuActivity target;

  @UiThread
  public WebMiGuActivity_ViewBinding(WebMiGuActivity target) {
    // Decor view root: call only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebMiGuActivity_ViewBinding(final WebMiGuActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebMiGuActivity target = this.target;
    // Throws on a second unbind because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
