/*
 * Connects MarketSearchResultActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id in the source view, which defaults to the window's decor
 * view, then casts it and assigns it to the matching activity field. The four tabs, ivSearchDel,
 * ivSearch and ivBack each get a DebouncingOnClickListener that forwards to clickView. A reference
 * to each clickable view is kept so that unbind can drop the listeners and null the fields; unbind
 * may be called only once.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.CustomerFragmentTab;

public class MarketSearchResultActivity_ViewBinding implements Unbinder {
  private MarketSearchResultActivity target;

  /**
   * Kept only so unbind can remove the listeners. ivSearch and ivBack have no activity field, so
   * these are the only references to them.
   */
  private View tabBookView;
  private View tabVideoView;
  private View tabAccountView;
  private View tabActivitiesView;
  private View ivSearchDelView;
  private View ivSearchView;
  private View ivBackView;

  @UiThread
  public MarketSearchResultActivity_ViewBinding(MarketSearchResultActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketSearchResultActivity_ViewBinding(final MarketSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // the method for that error message.
    view = Utils.findRequiredView(source, R.id.tabBook, "field 'tabBook' and method 'clickView'");
    target.tabBook = Utils.castView(view, R.id.tabBook, "field 'tabBook'", CustomerFragmentTab.class);
    tabBookView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabVideo, "field 'tabVideo' and method 'clickView'");
    target.tabVideo = Utils.castView(view, R.id.tabVideo, "field 'tabVideo'", CustomerFragmentTab.class);
    tabVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabAccount, "field 'tabAccount' and method 'clickView'");
    target.tabAccount = Utils.castView(view, R.id.tabAccount, "field 'tabAccount'", CustomerFragmentTab.class);
    tabAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabActivities, "field 'tabActivities' and method 'clickView'");
    target.tabActivities = Utils.castView(view, R.id.tabActivities, "field 'tabActivities'", CustomerFragmentTab.class);
    tabActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearchDel, "field 'ivSearchDel' and method 'clickView'");
    target.ivSearchDel = Utils.castView(view, R.id.ivSearchDel, "field 'ivSearchDel'", ImageView.class);
    ivSearchDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // etSearch is bound as a field only and gets no click listener.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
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
    MarketSearchResultActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBook = null;
    target.tabVideo = null;
    target.tabAccount = null;
    target.tabActivities = null;
    target.ivSearchDel = null;
    target.etSearch = null;

    // Clearing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    tabBookView.setOnClickListener(null);
    tabBookView = null;
    tabVideoView.setOnClickListener(null);
    tabVideoView = null;
    tabAccountView.setOnClickListener(null);
    tabAccountView = null;
    tabActivitiesView.setOnClickListener(null);
    tabActivitiesView = null;
    ivSearchDelView.setOnClickListener(null);
    ivSearchDelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
