package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

/**
 * Connects SearchResultActivitiesFragment's list and swipe layout fields to the views with
 * matching IDs in an inflated layout, and nulls them on unbind.
 */
public class SearchResultActivitiesFragment_ViewBinding implements Unbinder {
  private SearchResultActivitiesFragment target;

  @UiThread
  public SearchResultActivitiesFragment_ViewBinding(SearchResultActivitiesFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the view is missing or has the wrong type, and names the field in its
    // message.
    target.rvActivities = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvActivities'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivitiesFragment target = this.target;
    // A second unbind throws because target is already null. The fields are cleared so the
    // fragment holds no views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivities = null;
    target.swipeToLoadLayout = null;
  }
}
