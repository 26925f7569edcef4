/*
 * Wires ClassifyMainContentFragment's two view fields to the views with ids swipe_target and
 * swipeToLoadLayout inside the given root, and clears them again on unbind.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class ClassifyMainContentFragment_ViewBinding implements Unbinder {
  private ClassifyMainContentFragment target;

  @UiThread
  public ClassifyMainContentFragment_ViewBinding(ClassifyMainContentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvBook'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyMainContentFragment target = this.target;
    // A second unbind fails here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.swipeToLoadLayout = null;
  }
}
