/*
 * Links the fragment's view fields and retry handler to the inflated layout, and releases them
 * again. The constructor looks up each view by id and fails with a message naming the field if a
 * view is missing or has the wrong type. It also routes clicks on tvClickRefresh to clickView.
 * unbind clears the fields and the listener, and a second call throws.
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

public class AuthorIndexUnansweredFragment_ViewBinding implements Unbinder {
  private AuthorIndexUnansweredFragment target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View tvClickRefreshView;

  @UiThread
  public AuthorIndexUnansweredFragment_ViewBinding(final AuthorIndexUnansweredFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvContent'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvClickRefresh, "method 'clickView'");
    tvClickRefreshView = view;
    // The debouncing listener ignores extra clicks that come in before the previous one has been
    // handled.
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
    AuthorIndexUnansweredFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.swipeToLoadLayout = null;
    target.rlEmpty = null;

    tvClickRefreshView.setOnClickListener(null);
    tvClickRefreshView = null;
  }
}
