/*
 * Wires LiveListViewHolder's fields and its cover click handler to views in an item layout and
 * undoes that wiring. The constructor finds each view by id and fails if a view is missing or has
 * the wrong type. It also sets a debouncing listener on the cover that forwards to clickView.
 * unbind may run once: it nulls target first, so a second call throws, and it then clears the
 * fields and removes the listener.
 */
package com.example.win.koo.adapter.discover.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class LiveListViewHolder_ViewBinding implements Unbinder {
  private LiveListViewHolder target;

  /**
   * Held only so unbind can remove the cover's click listener.
   */
  private View view2131690345;

  @UiThread
  public LiveListViewHolder_ViewBinding(final LiveListViewHolder target, View source) {
    this.target = target;

    View view;
    // The cover is both a field and the click target, so a single lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.il_img, "field 'ilImg' and method 'clickView'");
    target.ilImg = Utils.castView(view, R.id.il_img, "field 'ilImg'", ImageView.class);
    view2131690345 = view;
    // Debouncing keeps a quick double tap from opening the dialog or the player twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These three views take no clicks, so each is found and cast in one call.
    target.title = Utils.findRequiredViewAsType(source, R.id.il_title, "field 'title'", TextView.class);
    target.il_status = Utils.findRequiredViewAsType(source, R.id.il_status, "field 'il_status'", TextView.class);
    target.tvWatcher = Utils.findRequiredViewAsType(source, R.id.tvWatcher, "field 'tvWatcher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ilImg = null;
    target.title = null;
    target.il_status = null;
    target.tvWatcher = null;

    view2131690345.setOnClickListener(null);
    view2131690345 = null;
  }
}
