/*
 * Binds ivLine as a plain View and tvName as a TextView from the source view into a
 * ClassifyViewHolder, and sends clicks on llContent to its clickView. unbind nulls those fields,
 * removes the click listener and clears the target. A second call to unbind throws
 * IllegalStateException.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class ClassifyViewHolder_ViewBinding implements Unbinder {
  private ClassifyViewHolder target;

  /**
   * Kept only so unbind can remove the click listener; llContent is not a field of the holder.
   */
  private View llContentView;

  @UiThread
  public ClassifyViewHolder_ViewBinding(final ClassifyViewHolder target, View source) {
    this.target = target;

    View view;
    // No class check is needed because the holder declares ivLine as a plain View.
    target.ivLine = Utils.findRequiredView(source, R.id.ivLine, "field 'ivLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llContent, "method 'clickView'");
    llContentView = view;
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
    ClassifyViewHolder target = this.target;
    // target is null after the first unbind, so this stops a second one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLine = null;
    target.tvName = null;

    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
