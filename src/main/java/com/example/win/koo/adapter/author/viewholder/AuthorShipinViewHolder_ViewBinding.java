/*
 * Connects AuthorShipinViewHolder's four view fields and its clickView handler to an item layout,
 * and releases them in unbind. A missing required view fails at construction rather than at first
 * use.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class AuthorShipinViewHolder_ViewBinding implements Unbinder {
  private AuthorShipinViewHolder target;

  /**
   * Only the click target ias_shipin_rl is stored here: it has no holder field, but its listener
   * must still be removed in unbind.
   */
  private View iasShipinRlView;

  @UiThread
  public AuthorShipinViewHolder_ViewBinding(final AuthorShipinViewHolder target, View source) {
    this.target = target;

    View view;
    target.iasImgs = Utils.findRequiredViewAsType(source, R.id.ias_shipin_img, "field 'iasImgs'", RelativeLayout.class);
    target.iasImg = Utils.findRequiredViewAsType(source, R.id.ias_img, "field 'iasImg'", ImageView.class);
    target.iasTime = Utils.findRequiredViewAsType(source, R.id.ias_time, "field 'iasTime'", TextView.class);
    target.iasTitle = Utils.findRequiredViewAsType(source, R.id.ias_title, "field 'iasTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ias_shipin_rl, "method 'clickView'");
    iasShipinRlView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before clickView sees them.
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
    AuthorShipinViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iasImgs = null;
    target.iasImg = null;
    target.iasTime = null;
    target.iasTitle = null;

    iasShipinRlView.setOnClickListener(null);
    iasShipinRlView = null;
  }
}
