/*
 * Binds the book fragment's list and swipe layout from the inflated source view into its fields
 * and clears them again on unbind, which throws if it is called a second time.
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

public class SearchResultBookFragment_ViewBinding implements Unbinder {
  private SearchResultBookFragment target;

  @UiThread
  public SearchResultBookFragment_ViewBinding(SearchResultBookFragment target, View source) {
    this.target = target;

    // The list is found under the swipe_target id, which SwipeToLoadLayout requires for its
    // content view, not under its field name.
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvBook'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.swipeToLoadLayout = null;
  }
}
