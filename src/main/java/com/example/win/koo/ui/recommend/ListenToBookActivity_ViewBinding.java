/*
 * Binds rvDirectory for the activity, from either an explicit root view or the window's decor
 * view, and clears it on unbind.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class ListenToBookActivity_ViewBinding implements Unbinder {
  private ListenToBookActivity target;

  @UiThread
  public ListenToBookActivity_ViewBinding(ListenToBookActivity target) {
    // The decor view contains the layout set by setContentView, so ids from that layout are found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListenToBookActivity_ViewBinding(ListenToBookActivity target, View source) {
    this.target = target;

    target.rvDirectory = Utils.findRequiredViewAsType(source, R.id.rvDirectory, "field 'rvDirectory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListenToBookActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDirectory = null;
  }
}
