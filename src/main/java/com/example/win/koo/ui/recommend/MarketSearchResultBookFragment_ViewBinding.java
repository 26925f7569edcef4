/*
 * Assigns rvBook from the view with id swipe_target and swipeToLoadLayout from its own id under
 * the given root, and nulls both on unbind. A missing or mistyped view throws at bind time.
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

public class MarketSearchResultBookFragment_ViewBinding implements Unbinder {
  private MarketSearchResultBookFragment target;

  @UiThread
  public MarketSearchResultBookFragment_ViewBinding(MarketSearchResultBookFragment target,
      View source) {
    this.target = target;

    target.rvBook = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvBook'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketSearchResultBookFragment target = this.target;
    // unbind works once: the first call clears target, so a repeat throws rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.swipeToLoadLayout = null;
  }
}
