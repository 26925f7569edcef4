/*
 * Wires a SearchEBookHistoryViewHolder to its layout. The text view is looked up, cast and stored
 * in the holder, while the delete icon is looked up only to receive clicks. Both clicks call the
 * holder's clickView, and both views are also kept here so unbind can remove their listeners.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class SearchEBookHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchEBookHistoryViewHolder target;

  private View view2131690400;

  private View view2131690298;

  @UiThread
  public SearchEBookHistoryViewHolder_ViewBinding(SearchEBookHistoryViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'clickView'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view2131690400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // No holder field receives the delete icon, so this class's own reference is the only one used
    // to clear its listener later.
    view = Utils.findRequiredView(source, R.id.ivDel, "method 'clickView'");
    view2131690298 = view;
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
    SearchEBookHistoryViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;

    view2131690400.setOnClickListener(null);
    view2131690400 = null;
    view2131690298.setOnClickListener(null);
    view2131690298 = null;
  }
}
