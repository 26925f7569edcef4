/*
 * Binds a SearchHistoryViewHolder to its row layout and undoes that binding. The constructor
 * requires both the text view and the delete icon to exist and assigns the text view to the
 * holder. It then installs debouncing listeners that forward each click to clickView. unbind
 * clears the holder reference, the holder's text field and both listeners, and it refuses a second
 * call.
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

public class SearchHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryViewHolder target;

  private View view2131690400;

  private View view2131690298;

  @UiThread
  public SearchHistoryViewHolder_ViewBinding(SearchHistoryViewHolder target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, the lookup fails at bind time with a message built from the
    // quoted text.
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'clickView'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view2131690400 = view;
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
    SearchHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;

    view2131690400.setOnClickListener(null);
    view2131690400 = null;
    view2131690298.setOnClickListener(null);
    view2131690298 = null;
  }
}
