/*
 * Connects MarketSearchActivity to its layout: it finds the views by id under a root view, assigns
 * three of them to the activity's fields and routes taps on the delete, search and back icons to
 * target.clickView. The three clickable views are kept here so that unbind() can remove their
 * listeners and then null the activity's fields; unbind() works once and throws if called again.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class MarketSearchActivity_ViewBinding implements Unbinder {
  private MarketSearchActivity target;

  private View ivSearchDelView;

  private View ivSearchView;

  private View ivBackView;

  @UiThread
  public MarketSearchActivity_ViewBinding(MarketSearchActivity target) {
    // Looks up views under the decor view, so it must run after setContentView, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketSearchActivity_ViewBinding(final MarketSearchActivity target, View source) {
    this.target = target;

    View view;
    // ivSearchDel is both a field and a click source, so one View is found, cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.ivSearchDel, "field 'ivSearchDel' and method 'clickView'");
    target.ivSearchDel = Utils.castView(view, R.id.ivSearchDel, "field 'ivSearchDel'", ImageView.class);
    ivSearchDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rvSearchHistory, "field 'rvSearchHistory'", RecyclerView.class);
    // ivSearch and ivBack get listeners only and have no field in the activity; the saved View is
    // the only reference used to detach them later.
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
    MarketSearchActivity target = this.target;
    // A second unbind() finds this.target already null and throws instead of nulling anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchDel = null;
    target.etSearch = null;
    target.rvSearchHistory = null;

    // Listeners are detached through the saved references and each reference is cleared, so this
    // binding no longer holds those views.
    ivSearchDelView.setOnClickListener(null);
    ivSearchDelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
