/*
 * Binds ArScanHelpActivity's back icon, title bar and two image fields from their layout ids, and
 * nulls them again in unbind. A missing or mistyped view makes binding throw at that lookup.
 * unbind works once only; the target reference it clears is what marks the bindings as gone.
 */
package com.example.win.koo.ui.ar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class ArScanHelpActivity_ViewBinding implements Unbinder {
  private ArScanHelpActivity target;

  @UiThread
  public ArScanHelpActivity_ViewBinding(ArScanHelpActivity target) {
    // Defaults the search root to the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArScanHelpActivity_ViewBinding(ArScanHelpActivity target, View source) {
    this.target = target;

    target.comBack = Utils.findRequiredViewAsType(source, R.id.com_back, "field 'comBack'", ImageView.class);
    target.comTitleRl = Utils.findRequiredViewAsType(source, R.id.com_title_rl, "field 'comTitleRl'", RelativeLayout.class);
    target.whatScan = Utils.findRequiredViewAsType(source, R.id.what_scan, "field 'whatScan'", ImageView.class);
    target.whatEr = Utils.findRequiredViewAsType(source, R.id.what_er, "field 'whatEr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArScanHelpActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comBack = null;
    target.comTitleRl = null;
    target.whatScan = null;
    target.whatEr = null;
  }
}
