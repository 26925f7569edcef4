/*
 * Binds SearchEBookActivity's search box, history list and delete icon to the layout. Clicks on
 * the back, search and delete icons go through a DebouncingOnClickListener to clickView. The three
 * clickable views are held in this class's View fields so unbind can remove their listeners.
 * unbind also nulls the activity's fields and throws if called a second time.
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

public class SearchEBookActivity_ViewBinding implements Unbinder {
  private SearchEBookActivity target;

  private View view2131689721;

  private View view2131689763;

  private View view2131690571;

  @UiThread
  public SearchEBookActivity_ViewBinding(SearchEBookActivity target) {
    // Roots the lookups at the window's decor view, so setContentView must run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEBookActivity_ViewBinding(final SearchEBookActivity target, View source) {
    this.target = target;

    View view;
    // ivSearchDel is looked up once and serves as both field and click target.
    view = Utils.findRequiredView(source, R.id.ivSearchDel, "field 'ivSearchDel' and method 'clickView'");
    target.ivSearchDel = Utils.castView(view, R.id.ivSearchDel, "field 'ivSearchDel'", ImageView.class);
    view2131689763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rvSearchHistory, "field 'rvSearchHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivSearch, "method 'clickView'");
    view2131690571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    view2131689721 = view;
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
    SearchEBookActivity target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchDel = null;
    target.etSearch = null;
    target.rvSearchHistory = null;

    // Detaching the listeners releases their hold on the activity.
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
    view2131690571.setOnClickListener(null);
    view2131690571 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
  }
}
