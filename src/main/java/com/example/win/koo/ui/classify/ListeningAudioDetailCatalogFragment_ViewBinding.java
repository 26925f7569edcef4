/*
 * Connects ListeningAudioDetailCatalogFragment's rvContent and swipeToLoadLayout fields to the
 * views with ids swipe_target and swipeToLoadLayout in the given root. Each lookup throws if the
 * view is missing or has another type, and unbind nulls both fields.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class ListeningAudioDetailCatalogFragment_ViewBinding implements Unbinder {
  private ListeningAudioDetailCatalogFragment target;

  @UiThread
  public ListeningAudioDetailCatalogFragment_ViewBinding(ListeningAudioDetailCatalogFragment target,
      View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvContent'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListeningAudioDetailCatalogFragment target = this.target;
    // Clearing target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeToLoadLayout = null;
  }
}
