/*
 * Points the holder's tvName field at the row's tvName TextView, and unbind drops that reference
 * again. A binding can be cleared only once.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class EBookDetailFirstCatalogViewHolder_ViewBinding implements Unbinder {
  private EBookDetailFirstCatalogViewHolder target;

  @UiThread
  public EBookDetailFirstCatalogViewHolder_ViewBinding(EBookDetailFirstCatalogViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks a tvName view or that view is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookDetailFirstCatalogViewHolder target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
