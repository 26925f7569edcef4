/*
 * Binds EBookDetailFragment's single content text view from the fragment's root view, and clears
 * it on unbind.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class EBookDetailFragment_ViewBinding implements Unbinder {
  private EBookDetailFragment target;

  @UiThread
  public EBookDetailFragment_ViewBinding(final EBookDetailFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming tvContent if the layout lacks this id or the view is not
    // a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
