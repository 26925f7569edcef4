/*
 * Fills the address list screen's back button, title, list, pull-to-load container and add button
 * fields from its layout, and nulls them on unbind so the screen no longer holds its views through
 * them.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // This form looks the views up under the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the stated
    // class.
    target.comBack = Utils.findRequiredViewAsType(source, R.id.com_back, "field 'comBack'", ImageView.class);
    target.comTitle = Utils.findRequiredViewAsType(source, R.id.com_title, "field 'comTitle'", TextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.addNew = Utils.findRequiredViewAsType(source, R.id.add_new, "field 'addNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comBack = null;
    target.comTitle = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.addNew = null;
  }
}
