/*
 * Binds ClassifyDetailActivity's swipe-to-load wrapper and its book list from the activity's
 * layout, and sets both fields back to null on unbind.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class ClassifyDetailActivity_ViewBinding implements Unbinder {
  private ClassifyDetailActivity target;

  @UiThread
  public ClassifyDetailActivity_ViewBinding(ClassifyDetailActivity target) {
    // The decor view contains these views only after the activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyDetailActivity_ViewBinding(final ClassifyDetailActivity target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // rvBook is filled from the swipe_target id, so the field name and the id differ; the layout
    // must keep swipe_target.
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvBook'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyDetailActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.rvBook = null;
  }
}
