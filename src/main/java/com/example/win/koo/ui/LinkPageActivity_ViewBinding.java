/*
 * Binds the link page activity's view pager from its layout and drops the reference on unbind.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class LinkPageActivity_ViewBinding implements Unbinder {
  private LinkPageActivity target;

  @UiThread
  public LinkPageActivity_ViewBinding(LinkPageActivity target) {
    // Uses the decor view as the root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkPageActivity_ViewBinding(final LinkPageActivity target, View source) {
    this.target = target;

    // The pager must exist under id viewPager, or this throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkPageActivity target = this.target;
    // Once cleared, the target is null and any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
