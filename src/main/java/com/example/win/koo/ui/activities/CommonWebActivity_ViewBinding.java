/*
 * Binds the shared web page activity's four views, the X5WebView, back image, title text and
 * llContent layout, from its layout, and sets all four back to null on unbind.
 */
package com.example.win.koo.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.util.x5_webview.X5WebView;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    // The single-argument form looks the views up under the window's decor view, so it needs
    // setContentView to have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    // Each of the four ids must be present with the stated class; otherwise binding stops with an
    // exception at the first one that fails.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.comBack = Utils.findRequiredViewAsType(source, R.id.com_back, "field 'comBack'", ImageView.class);
    target.comTitle = Utils.findRequiredViewAsType(source, R.id.com_title, "field 'comTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.comBack = null;
    target.comTitle = null;
    target.llContent = null;
  }
}
