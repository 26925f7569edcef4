/*
 * Binds each OrderActivity field to the view with the matching id. These are the back layout, the
 * six status tabs and the fragment container. Binding fails at once if an id is absent or its view
 * is of another type, so a layout change shows up as soon as the screen opens. Unbind detaches the
 * binder and clears every field it set.
 */
package com.example.win.koo.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.CustomerFragmentTab;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target) {
    // The one-argument form searches the whole window by starting from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderActivity_ViewBinding(OrderActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the failure message, naming the field that could not
    // be bound.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.orderTabAll = Utils.findRequiredViewAsType(source, R.id.order_tab_all, "field 'orderTabAll'", CustomerFragmentTab.class);
    target.orderTabUnpay = Utils.findRequiredViewAsType(source, R.id.order_tab_unpay, "field 'orderTabUnpay'", CustomerFragmentTab.class);
    target.orderTabUnsend = Utils.findRequiredViewAsType(source, R.id.order_tab_unsend, "field 'orderTabUnsend'", CustomerFragmentTab.class);
    target.orderTabUnreceive = Utils.findRequiredViewAsType(source, R.id.order_tab_unreceive, "field 'orderTabUnreceive'", CustomerFragmentTab.class);
    target.orderTabComplete = Utils.findRequiredViewAsType(source, R.id.order_tab_complete, "field 'orderTabComplete'", CustomerFragmentTab.class);
    // This field keeps its underscore name, matching the activity's declaration exactly.
    target.order_tab_comment = Utils.findRequiredViewAsType(source, R.id.order_tab_comment, "field 'order_tab_comment'", CustomerFragmentTab.class);
    target.orderContent = Utils.findRequiredViewAsType(source, R.id.order_content, "field 'orderContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderActivity target = this.target;
    // Unbinding twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views once unbinding happens.
    target.back = null;
    target.orderTabAll = null;
    target.orderTabUnpay = null;
    target.orderTabUnsend = null;
    target.orderTabUnreceive = null;
    target.orderTabComplete = null;
    target.order_tab_comment = null;
    target.orderContent = null;
  }
}
