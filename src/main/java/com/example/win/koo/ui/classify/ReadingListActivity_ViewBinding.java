/*
 * Connects ReadingListActivity's view fields and its llRefresh click handler to views found under
 * a root view, and clears them again in unbind. The one-argument constructor uses the activity
 * window's decor view as that root.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class ReadingListActivity_ViewBinding implements Unbinder {
  private ReadingListActivity target;

  private View view2131690617;

  @UiThread
  public ReadingListActivity_ViewBinding(ReadingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingListActivity_ViewBinding(final ReadingListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field or method when its view is
    // absent.
    target.rvReading = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvReading'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llRefresh, "method 'clickView'");
    // The click view is kept so unbind can detach its listener.
    view2131690617 = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReading = null;
    target.swipeToLoadLayout = null;
    target.rlEmpty = null;

    view2131690617.setOnClickListener(null);
    view2131690617 = null;
  }
}
