/*
 * Wires SearchCulturalIndustryActivity to its views. The constructor fills the ivSearchDel,
 * etSearch and rvSearchHistory fields that the activity's init and search rely on, and sends taps
 * on the delete, search and back icons to clickView. unbind clears those fields and detaches the
 * three listeners.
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

public class SearchCulturalIndustryActivity_ViewBinding implements Unbinder {
  private SearchCulturalIndustryActivity target;

  private View ivSearchDelView;

  private View ivSearchView;

  private View ivBackView;

  @UiThread
  public SearchCulturalIndustryActivity_ViewBinding(SearchCulturalIndustryActivity target) {
    // Looks up ids in the decor view, which covers the content set by setContentView in the
    // activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCulturalIndustryActivity_ViewBinding(final SearchCulturalIndustryActivity target,
      View source) {
    this.target = target;

    View view;
    // Binding fails immediately, with this description in the message, if the layout has no
    // ivSearchDel view.
    view = Utils.findRequiredView(source, R.id.ivSearchDel, "field 'ivSearchDel' and method 'clickView'");
    target.ivSearchDel = Utils.castView(view, R.id.ivSearchDel, "field 'ivSearchDel'", ImageView.class);
    ivSearchDelView = view;
    // All three listeners forward to the same clickView, which distinguishes the icons by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rvSearchHistory, "field 'rvSearchHistory'", RecyclerView.class);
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
    SearchCulturalIndustryActivity target = this.target;
    // A second unbind always throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchDel = null;
    target.etSearch = null;
    target.rvSearchHistory = null;

    // Listeners are removed as well as the fields, since each anonymous listener holds a reference
    // to the activity.
    ivSearchDelView.setOnClickListener(null);
    ivSearchDelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
