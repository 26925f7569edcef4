/*
 * Binds the classify fragment's two recycler views, rvClassify and rvDirectory, from a root view
 * the fragment supplies, and clears both on unbind.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    // Both ids must exist in the given root as RecyclerViews, or binding fails with an exception.
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rvClassify, "field 'rvClassify'", RecyclerView.class);
    target.rvDirectory = Utils.findRequiredViewAsType(source, R.id.rvDirectory, "field 'rvDirectory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassify = null;
    target.rvDirectory = null;
  }
}
