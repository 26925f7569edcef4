/*
 * Looks up the activity's web view and content container by id, stores them in the activity's
 * fields, and clears them again on unbind. Each lookup is required, so a layout missing either id,
 * or holding a view of another type there, makes the constructor throw.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.util.x5_webview.X5WebView;

public class WebActionMiGuActivity_ViewBinding implements Unbinder {
  private WebActionMiGuActivity target;

  @UiThread
  public WebActionMiGuActivity_ViewBinding(WebActionMiGuActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActionMiGuActivity_ViewBinding(final WebActionMiGuActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActionMiGuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.llContent = null;
  }
}
