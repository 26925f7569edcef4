/*
 * Attaches a SearchCulturalIndustryHistoryViewHolder to its row layout. The constructor finds the
 * text view and the delete icon in the source view and stores the text view in the holder. Clicks
 * on either view go to the holder's clickView, which tells them apart by view id. unbind clears
 * the holder field and both listeners, and it works only once: it nulls target, so a second call
 * throws IllegalStateException.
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

public class SearchCulturalIndustryHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchCulturalIndustryHistoryViewHolder target;

  private View view2131690400;

  private View view2131690298;

  @UiThread
  public SearchCulturalIndustryHistoryViewHolder_ViewBinding(SearchCulturalIndustryHistoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'clickView'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view2131690400 = view;
    // Taps repeated before the debouncing listener re-enables are dropped, so a quick double tap
    // gives one clickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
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
    SearchCulturalIndustryHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;

    view2131690400.setOnClickListener(null);
    view2131690400 = null;
    view2131690298.setOnClickListener(null);
    view2131690298 = null;
  }
}
