/*
 * Attaches MyIntegralActivity's rvDetail list and sends taps on tvUseTheHelp to the activity's
 * clickView through a debouncing listener. The one-argument constructor searches the activity
 * window's decor view. The two-argument constructor searches whatever root it is given. unbind
 * clears the field and the listener, and may run only once.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  /**
   * The activity has no field for this view, so the binding keeps it here to detach the listener
   * in unbind.
   */
  private View tvUseTheHelpView;

  @UiThread
  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rvDetail, "field 'rvDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvUseTheHelp, "method 'clickView'");
    tvUseTheHelpView = view;
    // The debouncing wrapper drops rapid repeat taps before they reach clickView.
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
    MyIntegralActivity target = this.target;
    // A second call fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetail = null;

    tvUseTheHelpView.setOnClickListener(null);
    tvUseTheHelpView = null;
  }
}
