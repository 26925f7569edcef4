/*
 * Connects a SearchResultActivity to its views. The constructor looks up each required view by id
 * under a source view, stores typed references in the activity's fields, and sends every click to
 * the activity's single clickView method through debounced listeners. The four tabs and the delete
 * icon are both stored and clickable, the search field is only stored, and the search and back
 * icons are only clickable. unbind reverses all of this and may run only once per binding.
 */
package com.example.win.koo.ui.recommend;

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

public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SearchResultActivity target;

  /**
   * These keep each clickable view so unbind can detach its listener; etSearch has no entry here
   * because it gets no listener.
   */
  private View tabBookView;
  private View tabVideoView;
  private View tabAccountView;
  private View tabActivitiesView;
  private View ivSearchDelView;
  private View ivSearchView;
  private View ivBackView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Binding against the window's decor view means the ids are searched across the activity's
    // whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tabBook, "field 'tabBook' and method 'clickView'");
    // castView checks that the found view is a CustomerFragmentTab before it is assigned; the same
    // View instance is kept in tabBookView so its listener can be removed later.
    target.tabBook = Utils.castView(view, R.id.tabBook, "field 'tabBook'", CustomerFragmentTab.class);
    tabBookView = view;
    // The debouncing listener ignores a click that arrives too soon after an earlier one, so a
    // quick double tap runs clickView only once.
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
    // The search field needs only a typed reference and no listener, so it is fetched with
    // findRequiredViewAsType and no View is kept for unbind.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // ivSearch has no field on the activity, so only the method appears in the description, and
    // only the listener is attached.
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
    SearchResultActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBook = null;
    target.tabVideo = null;
    target.tabAccount = null;
    target.tabActivities = null;
    target.ivSearchDel = null;
    target.etSearch = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity through target.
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
