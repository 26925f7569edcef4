/*
 * Connects HGTopicFragment's annotated view fields and its clickView handler to the views under a
 * root view, and undoes that in unbind. Lookups throw if an id is missing or the view is of the
 * wrong class. tvClickRefresh and btCreateTopic both forward clicks to clickView, which branches
 * on the view id. Both views are kept in view2131690618 and view2131690186 so unbind can remove
 * the listeners. unbind may run only once.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class HGTopicFragment_ViewBinding implements Unbinder {
  private HGTopicFragment target;

  private View view2131690618;

  private View view2131690186;

  @UiThread
  public HGTopicFragment_ViewBinding(final HGTopicFragment target, View source) {
    this.target = target;

    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rvTopic, "field 'rvTopic'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    // tvClickRefresh is both a field and a click target, so the single lookup serves both the cast
    // and the listener.
    View view = Utils.findRequiredView(source, R.id.tvClickRefresh, "field 'tvClickRefresh' and method 'clickView'");
    target.tvClickRefresh = Utils.castView(view, R.id.tvClickRefresh, "field 'tvClickRefresh'", TextView.class);
    view2131690618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvBookAuthor = Utils.findRequiredViewAsType(source, R.id.tvBookAuthor, "field 'tvBookAuthor'", TextView.class);
    target.tvTopicNum = Utils.findRequiredViewAsType(source, R.id.tvTopicNum, "field 'tvTopicNum'", TextView.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tvQuestionNum, "field 'tvQuestionNum'", TextView.class);
    // btCreateTopic has no field in the fragment; its listener is its only binding.
    view = Utils.findRequiredView(source, R.id.btCreateTopic, "method 'clickView'");
    view2131690186 = view;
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
    // Clearing target first makes a second call throw instead of repeating the teardown.
    HGTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopic = null;
    target.swipeToLoadLayout = null;
    target.rlEmpty = null;
    target.tvClickRefresh = null;
    target.ivCover = null;
    target.tvBookName = null;
    target.tvBookAuthor = null;
    target.tvTopicNum = null;
    target.tvQuestionNum = null;

    // Listeners are removed because they capture target and would keep the fragment reachable from
    // the views.
    view2131690618.setOnClickListener(null);
    view2131690618 = null;
    view2131690186.setOnClickListener(null);
    view2131690186 = null;
  }
}
