/*
 * Binds the fragment's list and its swipe-to-load wrapper from an inflated view, and nulls both
 * fields on unbind so the fragment stops holding the old views. Both lookups are required and
 * throw if the id is absent or the view is of another type.
 */
package com.example.win.koo.ui.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class HotReviewFragment_ViewBinding implements Unbinder {
  private HotReviewFragment target;

  /**
   * source must be the fragment's inflated root; only views under it are searched.
   */
  @UiThread
  public HotReviewFragment_ViewBinding(final HotReviewFragment target, View source) {
    this.target = target;

    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
  }
}
