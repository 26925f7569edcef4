/*
 * Wires AuthorZuopinViewHolder's three view fields and its clickView handler to an item layout,
 * and releases them in unbind.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class AuthorZuopinViewHolder_ViewBinding implements Unbinder {
  private AuthorZuopinViewHolder target;

  /**
   * llContent is a click target only, with no holder field, so its view is kept here to detach the
   * listener later.
   */
  private View llContentView;

  @UiThread
  public AuthorZuopinViewHolder_ViewBinding(final AuthorZuopinViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.ivBook, "field 'ivBook'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.iazContent = Utils.findRequiredViewAsType(source, R.id.iaz_content, "field 'iazContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llContent, "method 'clickView'");
    llContentView = view;
    // Taps pass through ButterKnife's debouncing listener, which drops quick repeats, then reach
    // clickView with the tapped view.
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
    AuthorZuopinViewHolder target = this.target;
    // Throws if unbind runs twice; target is nulled before the fields so the check catches the
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBook = null;
    target.tvName = null;
    target.iazContent = null;

    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
