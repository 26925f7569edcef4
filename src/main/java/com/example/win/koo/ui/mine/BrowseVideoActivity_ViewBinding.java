/*
 * Connects BrowseVideoActivity to its layout by looking up the recycler view and the swipe layout
 * by id and storing them in the activity's fields. unbind clears both and fails if it is called
 * twice.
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

public class BrowseVideoActivity_ViewBinding implements Unbinder {
  private BrowseVideoActivity target;

  @UiThread
  public BrowseVideoActivity_ViewBinding(BrowseVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseVideoActivity_ViewBinding(BrowseVideoActivity target, View source) {
    this.target = target;

    // The field rvDiscover is bound to the view whose id is swipe_target. The names differ, so
    // renaming either one must keep this id pairing.
    target.rvDiscover = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvDiscover'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDiscover = null;
    target.swipeToLoadLayout = null;
  }
}
