/*
 * Connects each view field of ShoppingCartActivity to the view with the matching id under a root
 * view, and clears those fields again on unbind. The single-argument constructor uses the window's
 * decor view as that root, so it must run after setContentView.
 */
package com.example.win.koo.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these ids cannot bind; bottomView needs no cast and uses findRequiredView.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ListView.class);
    target.scCbAll = Utils.findRequiredViewAsType(source, R.id.sc_cb_all, "field 'scCbAll'", CheckBox.class);
    target.cartSettle = Utils.findRequiredViewAsType(source, R.id.cart_settle, "field 'cartSettle'", TextView.class);
    target.cartTotalPrice = Utils.findRequiredViewAsType(source, R.id.cart_total_price, "field 'cartTotalPrice'", TextView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.sc_bottom_view, "field 'bottomView'");
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.viewEmptyData = Utils.findRequiredViewAsType(source, R.id.viewEmptyData, "field 'viewEmptyData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw IllegalStateException instead of nulling
    // the fields twice.
    ShoppingCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.scCbAll = null;
    target.cartSettle = null;
    target.cartTotalPrice = null;
    target.bottomView = null;
    target.swipeToLoadLayout = null;
    target.viewEmptyData = null;
  }
}
