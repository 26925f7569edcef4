/*
 * Binds the six BarrageViewHolder view fields to their views by resource id when it is
 * constructed, and sets them all back to null in unbind. The target reference is cleared at the
 * same time, so a second unbind is rejected.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class BarrageViewHolder_ViewBinding implements Unbinder {
  /**
   * This is non-null only between construction and the first unbind, and unbind uses it to detect
   * a repeated call.
   */
  private BarrageViewHolder target;

  @UiThread
  public BarrageViewHolder_ViewBinding(BarrageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // requested type. The quoted field name identifies the failing binding in that error.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.llLeft, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.llRight, "field 'llRight'", LinearLayout.class);
    target.tvNameLeft = Utils.findRequiredViewAsType(source, R.id.tvNameLeft, "field 'tvNameLeft'", TextView.class);
    target.tvContentLeft = Utils.findRequiredViewAsType(source, R.id.tvContentLeft, "field 'tvContentLeft'", TextView.class);
    target.tvNameRight = Utils.findRequiredViewAsType(source, R.id.tvNameRight, "field 'tvNameRight'", TextView.class);
    target.tvContentRight = Utils.findRequiredViewAsType(source, R.id.tvContentRight, "field 'tvContentRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarrageViewHolder target = this.target;
    // Calling unbind a second time fails at once rather than silently clearing an already cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even a partial unbind cannot be
    // repeated.
    this.target = null;

    target.llLeft = null;
    target.llRight = null;
    target.tvNameLeft = null;
    target.tvContentLeft = null;
    target.tvNameRight = null;
    target.tvContentRight = null;
  }
}
