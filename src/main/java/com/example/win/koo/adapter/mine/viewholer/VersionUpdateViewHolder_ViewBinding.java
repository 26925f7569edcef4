/*
 * Wires a VersionUpdateViewHolder to its row: the constructor finds tvUpdateContent and stores it
 * in the holder, and unbind clears it again; a second unbind throws because target is nulled on
 * the first.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class VersionUpdateViewHolder_ViewBinding implements Unbinder {
  private VersionUpdateViewHolder target;

  @UiThread
  public VersionUpdateViewHolder_ViewBinding(final VersionUpdateViewHolder target, View source) {
    this.target = target;

    // Fails with an exception if the row has no view with this id or it is not a TextView.
    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tvUpdateContent, "field 'tvUpdateContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionUpdateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpdateContent = null;
  }
}
