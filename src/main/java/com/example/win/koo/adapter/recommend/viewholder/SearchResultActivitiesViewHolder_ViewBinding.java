/*
 * Ties a SearchResultActivitiesViewHolder to its layout. The constructor requires the cover view,
 * stores it in the holder and forwards its clicks to clickView through a debouncing listener.
 * unbind clears the holder, its cover field and the listener, and it throws if called again.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class SearchResultActivitiesViewHolder_ViewBinding implements Unbinder {
  private SearchResultActivitiesViewHolder target;

  private View view2131690166;

  @UiThread
  public SearchResultActivitiesViewHolder_ViewBinding(SearchResultActivitiesViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivCover, "field 'ivCover' and method 'clickView'");
    target.ivCover = Utils.castView(view, R.id.ivCover, "field 'ivCover'", ImageView.class);
    // The cover is also kept here so unbind can remove its listener after the holder's field is
    // nulled.
    view2131690166 = view;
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
    SearchResultActivitiesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;

    view2131690166.setOnClickListener(null);
    view2131690166 = null;
  }
}
