/*
 * Links ClassifyActivity's two RecyclerView fields to views in its layout, and clears them again
 * on unbind. By default it looks the views up under the window's decor view.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class ClassifyActivity_ViewBinding implements Unbinder {
  private ClassifyActivity target;

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassifyActivity_ViewBinding(ClassifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // is not a RecyclerView.
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rvClassify, "field 'rvClassify'", RecyclerView.class);
    target.rvDirectory = Utils.findRequiredViewAsType(source, R.id.rvDirectory, "field 'rvDirectory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyActivity target = this.target;
    // A second unbind call fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassify = null;
    target.rvDirectory = null;
  }
}
