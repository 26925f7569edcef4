/*
 * Binds the four RankingActivity view fields to the views with matching ids, and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view. The two-argument
 * one searches the given view and fails when a required view is missing or of the wrong type.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    target.rvFirstRanking = Utils.findRequiredViewAsType(source, R.id.rvFirstRanking, "field 'rvFirstRanking'", RecyclerView.class);
    target.rvSecondSort = Utils.findRequiredViewAsType(source, R.id.rvSecondSort, "field 'rvSecondSort'", RecyclerView.class);
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvBook'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // unbind may run only once. Because target is cleared on the first call, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.rvFirstRanking = null;
    target.rvSecondSort = null;
    target.rvBook = null;
    target.swipeToLoadLayout = null;
  }
}
