/*
 * Assigns the five view fields of ARFragment by looking up their ids under a root view, and clears
 * them again on unbind. The fragment's click and GIF code depend on these fields being filled
 * first.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.example.win.koo.R;

public class ARFragment_ViewBinding implements Unbinder {
  private ARFragment target;

  @UiThread
  public ARFragment_ViewBinding(ARFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field when the id is missing under source or
    // the view has another type.
    target.arScan = Utils.findRequiredViewAsType(source, R.id.ar_scan, "field 'arScan'", ImageView.class);
    target.arScanRl = Utils.findRequiredViewAsType(source, R.id.ar_scan_rl, "field 'arScanRl'", RelativeLayout.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.ivScan, "field 'ivScan'", GifView.class);
    target.icScan = Utils.findRequiredViewAsType(source, R.id.ic_scan, "field 'icScan'", ImageView.class);
    target.icAr = Utils.findRequiredViewAsType(source, R.id.ic_ar, "field 'icAr'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ARFragment target = this.target;
    // The target is cleared before the fields, so a second call to unbind throws here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arScan = null;
    target.arScanRl = null;
    target.ivScan = null;
    target.icScan = null;
    target.icAr = null;
  }
}
