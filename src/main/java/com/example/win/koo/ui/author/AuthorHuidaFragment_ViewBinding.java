/*
 * Binds AuthorHuidaFragment's swipe-to-load wrapper, its list and an empty-state layout from a
 * given root view, and sends taps on tvClickRefresh to the fragment's clickView. unbind clears the
 * three fields, then detaches that listener.
 */
package com.example.win.koo.ui.author;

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

public class AuthorHuidaFragment_ViewBinding implements Unbinder {
  private AuthorHuidaFragment target;

  /**
   * Held only so the click listener can be removed again in unbind.
   */
  private View tvClickRefreshView;

  @UiThread
  public AuthorHuidaFragment_ViewBinding(final AuthorHuidaFragment target, View source) {
    this.target = target;

    View view;
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvClickRefresh, "method 'clickView'");
    tvClickRefreshView = view;
    // A tap that comes before the previous tap's posted re-enable step has run is ignored, so
    // clickView runs once for a quick double tap.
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
    AuthorHuidaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipeTarget = null;
    target.rlEmpty = null;

    // Without this the view would keep a listener that refers to the fragment after its bindings
    // are gone.
    tvClickRefreshView.setOnClickListener(null);
    tvClickRefreshView = null;
  }
}
