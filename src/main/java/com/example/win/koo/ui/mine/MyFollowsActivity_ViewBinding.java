/*
 * Fills MyFollowsActivity's RecyclerView and SwipeToLoadLayout fields from a view hierarchy, by
 * default the window's decor view. unbind clears both fields and throws if called a second time.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class MyFollowsActivity_ViewBinding implements Unbinder {
  private MyFollowsActivity target;

  @UiThread
  public MyFollowsActivity_ViewBinding(MyFollowsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowsActivity_ViewBinding(MyFollowsActivity target, View source) {
    this.target = target;

    // The list is looked up by the swipe_target id, not by its field name, so the layout must use
    // that id or the lookup fails naming rvComment.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvComment'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.swipeToLoadLayout = null;
  }
}
