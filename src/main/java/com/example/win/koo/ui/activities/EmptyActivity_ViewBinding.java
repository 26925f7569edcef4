/*
 * Binds EmptyActivity's back image and title text to views found by id. Binding fails at once if a
 * view is absent or has the wrong type. Unbind clears both fields so the activity no longer holds
 * those views.
 */
package com.example.win.koo.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class EmptyActivity_ViewBinding implements Unbinder {
  private EmptyActivity target;

  @UiThread
  public EmptyActivity_ViewBinding(EmptyActivity target) {
    // Without an explicit root, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmptyActivity_ViewBinding(EmptyActivity target, View source) {
    this.target = target;

    target.comBack = Utils.findRequiredViewAsType(source, R.id.com_back, "field 'comBack'", ImageView.class);
    target.comTitle = Utils.findRequiredViewAsType(source, R.id.com_title, "field 'comTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comBack = null;
    target.comTitle = null;
  }
}
