/*
 * Binds the answer fragment's list, swipe layout and empty view by id, and routes clicks on the
 * refresh text to clickView. The refresh view is kept so unbind can detach its listener, and
 * unbind may run only once.
 */
package com.example.win.koo.ui.author.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class AuthorIndexAnswerFragment_ViewBinding implements Unbinder {
  private AuthorIndexAnswerFragment target;

  /**
   * Kept only so unbind can remove the click listener it installs.
   */
  private View tvClickRefresh;

  @UiThread
  public AuthorIndexAnswerFragment_ViewBinding(final AuthorIndexAnswerFragment target,
      View source) {
    this.target = target;

    target.rvAnswer = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvAnswer'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    View view;
    // The quoted text names the target method, so that a missing view fails with a readable
    // message.
    view = Utils.findRequiredView(source, R.id.tvClickRefresh, "method 'clickView'");
    tvClickRefresh = view;
    // The debouncing listener drops a click that follows too soon after the previous one, so a
    // double tap does not start two refreshes.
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
    AuthorIndexAnswerFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnswer = null;
    target.swipeToLoadLayout = null;
    target.rlEmpty = null;

    // The listener is removed so the view no longer calls back into the fragment after unbind.
    tvClickRefresh.setOnClickListener(null);
    tvClickRefresh = null;
  }
}
