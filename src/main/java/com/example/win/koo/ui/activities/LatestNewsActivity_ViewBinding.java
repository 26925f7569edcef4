/*
 * Looks up LatestNewsActivity's news list and its swipe-to-load wrapper in the inflated layout and
 * stores them in the activity's fields. unbind sets those fields back to null.
 */
package com.example.win.koo.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class LatestNewsActivity_ViewBinding implements Unbinder {
  private LatestNewsActivity target;

  @UiThread
  public LatestNewsActivity_ViewBinding(LatestNewsActivity target) {
    // This searches from the window's decor view, so the activity must call setContentView before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LatestNewsActivity_ViewBinding(final LatestNewsActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when no view has this id or the view
    // is not of the given class.
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvNews'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestNewsActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNews = null;
    target.swipeToLoadLayout = null;
  }
}
