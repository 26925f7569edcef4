/*
 * Binds ReadListenClassifyActivity's five view fields and sends clicks on the search bar, back and
 * refresh views to clickView. Each clickable view is kept in its own field so that unbind can
 * remove its listener. The search bar view serves both as the rlSearch field and as a click
 * source.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class ReadListenClassifyActivity_ViewBinding implements Unbinder {
  private ReadListenClassifyActivity target;

  /**
   * Search bar view, kept so unbind can detach its click listener.
   */
  private View view2131689882;

  /**
   * Back view, kept so unbind can detach its click listener.
   */
  private View view2131689678;

  /**
   * Refresh view, kept so unbind can detach its click listener.
   */
  private View view2131690617;

  @UiThread
  public ReadListenClassifyActivity_ViewBinding(ReadListenClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadListenClassifyActivity_ViewBinding(final ReadListenClassifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rvClassify, "field 'rvClassify'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    // Looked up once as a plain View, so the same reference can be cast to the field type and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'clickView'");
    target.rlSearch = Utils.castView(view, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    view2131689882 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which passes
    // the clicked view on to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
    view2131689678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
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
    ReadListenClassifyActivity target = this.target;
    // unbind may run only once. Because target is cleared on the first call, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassify = null;
    target.swipeToLoadLayout = null;
    target.title = null;
    target.rlEmpty = null;
    target.rlSearch = null;

    // Listeners are removed so the views no longer call into the activity, and then the references
    // are dropped.
    view2131689882.setOnClickListener(null);
    view2131689882 = null;
    view2131689678.setOnClickListener(null);
    view2131689678 = null;
    view2131690617.setOnClickListener(null);
    view2131690617 = null;
  }
}
