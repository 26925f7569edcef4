/*
 * Binds HGCircleActivity's tab indicator and view pager from a root view, and unbind sets both
 * back to null. The one-argument form looks inside the activity window's decor view, so
 * setContentView must already have run when it is called.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class HGCircleActivity_ViewBinding implements Unbinder {
  private HGCircleActivity target;

  @UiThread
  public HGCircleActivity_ViewBinding(HGCircleActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HGCircleActivity_ViewBinding(final HGCircleActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HGCircleActivity target = this.target;
    // A second unbind throws here, because target is nulled on the following line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
  }
}
