/*
 * Binds AuthorLiveVideoFragment's list, its swipe-to-load wrapper and an empty-state layout from a
 * given root view, and forwards taps on llRefresh to clickView. unbind clears the three fields,
 * then detaches the listener through the stored view.
 */
package com.example.win.koo.ui.author.index.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class AuthorLiveVideoFragment_ViewBinding implements Unbinder {
  private AuthorLiveVideoFragment target;

  /**
   * Stored only so the listener set below can be removed in unbind.
   */
  private View llRefreshView;

  @UiThread
  public AuthorLiveVideoFragment_ViewBinding(final AuthorLiveVideoFragment target, View source) {
    this.target = target;

    View view;
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llRefresh, "method 'clickView'");
    llRefreshView = view;
    // With debouncing, a second tap before the main thread has run the first tap's re-enable step
    // is ignored, so clickView fires once.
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
    AuthorLiveVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.rlEmpty = null;

    // Without this, the view would keep a listener referring to the fragment after its bindings
    // were cleared.
    llRefreshView.setOnClickListener(null);
    llRefreshView = null;
  }
}
