/*
 * Binds ArScanActivity's surface view, RecyclerView and RelativeLayout fields from their layout
 * ids, and clears them again in unbind. Binding looks each id up under the given root and throws
 * on the first missing or mistyped view. unbind may be called only once, after which the three
 * fields are null.
 */
package com.example.win.koo.ui.ar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class ArScanActivity_ViewBinding implements Unbinder {
  private ArScanActivity target;

  @UiThread
  public ArScanActivity_ViewBinding(ArScanActivity target) {
    // Defaults the search root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArScanActivity_ViewBinding(ArScanActivity target, View source) {
    this.target = target;

    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.scanRl = Utils.findRequiredViewAsType(source, R.id.scan_rl, "field 'scanRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.swipeTarget = null;
    target.scanRl = null;
  }
}
