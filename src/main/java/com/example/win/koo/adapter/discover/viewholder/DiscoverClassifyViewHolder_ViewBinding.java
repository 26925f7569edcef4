/*
 * Stores the tvName TextView on DiscoverClassifyViewHolder and routes taps on it to clickView.
 * Unbind clears both the field and the listener. The same view serves as the displayed text and as
 * the tap target.
 */
package com.example.win.koo.adapter.discover.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class DiscoverClassifyViewHolder_ViewBinding implements Unbinder {
  private DiscoverClassifyViewHolder target;

  /**
   * A second reference to the tvName view, kept so the listener can be removed after target.tvName
   * is nulled.
   */
  private View tvNameView;

  @UiThread
  public DiscoverClassifyViewHolder_ViewBinding(final DiscoverClassifyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'clickView'");
    // Throws if the tvName view is not a TextView.
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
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
    DiscoverClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;

    tvNameView.setOnClickListener(null);
    tvNameView = null;
  }
}
