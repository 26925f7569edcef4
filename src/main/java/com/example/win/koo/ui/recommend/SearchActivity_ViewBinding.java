/*
 * Connects SearchActivity's annotated fields to the views in its layout and routes taps on the
 * back, search and clear buttons to clickView. The constructor looks up each view under source,
 * assigns the fields and keeps the clickable views so that unbind can detach their listeners.
 * unbind then nulls every field and can run only once.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.SpeedRecyclerView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ivSearchDelView;

  private View ivSearchView;

  private View ivBackView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root for lookups, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivSearchDel, "field 'ivSearchDel' and method 'clickView'");
    target.ivSearchDel = Utils.castView(view, R.id.ivSearchDel, "field 'ivSearchDel'", ImageView.class);
    ivSearchDelView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so one quick double tap does not reach clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.ab_loading = Utils.findRequiredViewAsType(source, R.id.ab_loading, "field 'ab_loading'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SpeedRecyclerView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", ImageView.class);
    // ivSearch and ivBack have no fields; only a view reference is kept, so that unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'clickView'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBackView = view;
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
    SearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchDel = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.ab_loading = null;
    target.mRecyclerView = null;
    target.blurView = null;

    // Removing the listeners means the views no longer reference the activity through their click
    // callbacks.
    ivSearchDelView.setOnClickListener(null);
    ivSearchDelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
