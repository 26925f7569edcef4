/*
 * Fills OrderUnSendFragment's list, swipe-to-load container and empty-data view from the root view
 * it receives, and unbind resets them to null. The only constructor takes that root explicitly, so
 * the fragment must provide its inflated layout.
 */
package com.example.win.koo.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class OrderUnSendFragment_ViewBinding implements Unbinder {
  private OrderUnSendFragment target;

  @UiThread
  public OrderUnSendFragment_ViewBinding(final OrderUnSendFragment target, View source) {
    this.target = target;

    // The field swipeTarget is bound to the view with id swipe_target.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.viewEmptyData = Utils.findRequiredViewAsType(source, R.id.viewEmptyData, "field 'viewEmptyData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderUnSendFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.viewEmptyData = null;
  }
}
