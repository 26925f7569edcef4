/*
 * Binds the video fragment's list and swipe layout from the inflated source view into its fields
 * and sets both to null on unbind, which throws if called after the bindings were already cleared.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class SearchResultVideoFragment_ViewBinding implements Unbinder {
  private SearchResultVideoFragment target;

  @UiThread
  public SearchResultVideoFragment_ViewBinding(SearchResultVideoFragment target, View source) {
    this.target = target;

    // The list is found under swipe_target, the content id that SwipeToLoadLayout requires, and is
    // stored in rvDiscover.
    target.rvDiscover = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvDiscover'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscover = null;
    target.swipeToLoadLayout = null;
  }
}
