/*
 * Binds ListeningListActivity's title, list, swipe layout and empty view, and routes taps on
 * llRefresh, back and rlSearch to its clickView. The one-argument constructor uses the window's
 * decor view as the root, so it needs the content view to be set already. Each clickable view is
 * kept in a field so unbind can remove its listener. unbind then nulls the activity's fields and
 * may run only once.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class ListeningListActivity_ViewBinding implements Unbinder {
  private ListeningListActivity target;

  private View view2131690617;

  private View view2131689678;

  private View view2131689882;

  @UiThread
  public ListeningListActivity_ViewBinding(ListeningListActivity target) {
    // The decor view covers the whole window, so every id set by setContentView can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListeningListActivity_ViewBinding(final ListeningListActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvClassify'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    // findRequiredView throws if llRefresh is absent, and its message names clickView as the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.llRefresh, "method 'clickView'");
    view2131690617 = view;
    // All three listeners are debouncing wrappers that forward the tapped view to clickView, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
    view2131689678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSearch, "method 'clickView'");
    view2131689882 = view;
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
    ListeningListActivity target = this.target;
    // A second unbind fails because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvClassify = null;
    target.swipeToLoadLayout = null;
    target.rlEmpty = null;

    // Removing the listeners means these views no longer hold a reference back to the activity.
    view2131690617.setOnClickListener(null);
    view2131690617 = null;
    view2131689678.setOnClickListener(null);
    view2131689678 = null;
    view2131689882.setOnClickListener(null);
    view2131689882 = null;
  }
}
