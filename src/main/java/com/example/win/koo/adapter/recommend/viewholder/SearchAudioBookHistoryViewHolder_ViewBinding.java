/*
 * Connects SearchAudioBookHistoryViewHolder to its layout. tvSearch is both a field and a click
 * source, while ivDel is wired for clicks only. Both debounced listeners call the same clickView,
 * which tells them apart by view id. unbind nulls the field, detaches both listeners, and throws
 * IllegalStateException if the bindings were already cleared.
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

public class SearchAudioBookHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchAudioBookHistoryViewHolder target;

  private View view2131690400;

  private View view2131690298;

  @UiThread
  public SearchAudioBookHistoryViewHolder_ViewBinding(final SearchAudioBookHistoryViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'clickView'");
    // castView reuses the view found above and checks that it is a TextView, so one lookup serves
    // both the field and the listener.
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    view2131690400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // ivDel has no holder field, so its view is stored only to remove its listener in unbind.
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
    SearchAudioBookHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;

    view2131690400.setOnClickListener(null);
    view2131690400 = null;
    // Both stored views lose their listeners, since each anonymous listener holds a reference to
    // target.
    view2131690298.setOnClickListener(null);
    view2131690298 = null;
  }
}
