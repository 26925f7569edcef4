/*
 * Binds an activity's RecyclerView, SwipeToLoadLayout and RelativeLayout fields to the views with
 * the matching ids in a view tree, and clears them on unbind. A constructor must run before
 * unbind, and unbind may run only once.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class LatestReadActivity_ViewBinding implements Unbinder {
  private LatestReadActivity target;

  @UiThread
  public LatestReadActivity_ViewBinding(LatestReadActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LatestReadActivity_ViewBinding(final LatestReadActivity target, View source) {
    this.target = target;

    // A view that is missing or of another type fails here, and the message names the field.
    target.rvRead = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvRead'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestReadActivity target = this.target;
    // A second call throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRead = null;
    target.swipeToLoadLayout = null;
    target.rlEmpty = null;
  }
}
