/*
 * Wires the topic fragment's RecyclerView, SwipeToLoadLayout and empty-state layout to their ids,
 * and routes taps on llRefresh to clickView through a debouncing listener; unbind undoes all of
 * it.
 */
package com.example.win.koo.ui.mine;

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

public class PersonCenterHGCircleTopicFragment_ViewBinding implements Unbinder {
  private PersonCenterHGCircleTopicFragment target;

  /**
   * Holds the llRefresh view so that unbind can remove the click listener installed on it.
   */
  private View view2131690617;

  @UiThread
  public PersonCenterHGCircleTopicFragment_ViewBinding(final PersonCenterHGCircleTopicFragment target,
      View source) {
    this.target = target;

    View view;
    // The field rvTopic maps to the swipe_target id, not to an id with its own name.
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvTopic'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llRefresh, "method 'clickView'");
    view2131690617 = view;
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
    PersonCenterHGCircleTopicFragment target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopic = null;
    target.swipeToLoadLayout = null;
    target.rlEmpty = null;

    // Removing the listener drops its reference to the fragment, so the released view can no
    // longer call clickView.
    view2131690617.setOnClickListener(null);
    view2131690617 = null;
  }
}
