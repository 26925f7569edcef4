/*
 * Connects a SearchAudioBookActivity to its layout. The constructor looks up the delete icon, the
 * search box and the history list by id and stores them in the activity's fields. It also routes
 * taps on the delete, search and back icons to the activity's clickView. unbind undoes all of
 * this, clearing the fields and the listeners, and can succeed only once.
 */
package com.example.win.koo.ui.recommend;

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

public class SearchAudioBookActivity_ViewBinding implements Unbinder {
  private SearchAudioBookActivity target;

  /**
   * Kept only so unbind can detach the click listener; ivSearchView and ivBackView serve the same
   * purpose for the search and back icons.
   */
  private View ivSearchDelView;

  private View ivSearchView;

  private View ivBackView;

  @UiThread
  public SearchAudioBookActivity_ViewBinding(SearchAudioBookActivity target) {
    // Ids are searched in the window's decor view, so the activity must already have set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchAudioBookActivity_ViewBinding(final SearchAudioBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message when the id is absent, so a
    // layout without ivSearchDel fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ivSearchDel, "field 'ivSearchDel' and method 'clickView'");
    target.ivSearchDel = Utils.castView(view, R.id.ivSearchDel, "field 'ivSearchDel'", ImageView.class);
    ivSearchDelView = view;
    // The debouncing listener swallows taps that follow each other in quick succession, so
    // clickView runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rvSearchHistory, "field 'rvSearchHistory'", RecyclerView.class);
    // ivSearch and ivBack get a listener but no field in the activity.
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
    SearchAudioBookActivity target = this.target;
    // target is cleared first, so a second unbind call always throws here instead of touching
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchDel = null;
    target.etSearch = null;
    target.rvSearchHistory = null;

    ivSearchDelView.setOnClickListener(null);
    ivSearchDelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
