/*
 * Binds PictureDetailActivity's pager and its page-number label from a root view, and unbind nulls
 * both. The one-argument constructor searches the activity window's decor view, so the layout must
 * already be set.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class PictureDetailActivity_ViewBinding implements Unbinder {
  private PictureDetailActivity target;

  @UiThread
  public PictureDetailActivity_ViewBinding(PictureDetailActivity target) {
    // Uses the window's decor view as the search root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureDetailActivity_ViewBinding(final PictureDetailActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureDetailActivity target = this.target;
    // A second unbind throws here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvNum = null;
  }
}
