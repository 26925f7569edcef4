package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

/**
 * Connects SearchResultAccountFragment's two view fields to the views with matching IDs in an
 * inflated layout, and clears them again on unbind.
 */
public class SearchResultAccountFragment_ViewBinding implements Unbinder {
  private SearchResultAccountFragment target;

  @UiThread
  public SearchResultAccountFragment_ViewBinding(SearchResultAccountFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or has the wrong type, and names the field
    // in its message.
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvAccount'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultAccountFragment target = this.target;
    // A second unbind throws because target is already null. Clearing the fields drops the
    // fragment's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAccount = null;
    target.swipeToLoadLayout = null;
  }
}
