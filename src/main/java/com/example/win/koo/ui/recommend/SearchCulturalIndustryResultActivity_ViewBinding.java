/*
 * Binds SearchCulturalIndustryResultActivity to its layout. The constructor fills the rvCultural,
 * ivSearchDel, etSearch, rlEmpty and swipeToLoadLayout fields used by init and the paging code. It
 * routes taps on the delete, search, back and retry views to clickView. unbind nulls the fields,
 * detaches the four listeners and can succeed only once.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class SearchCulturalIndustryResultActivity_ViewBinding implements Unbinder {
  private SearchCulturalIndustryResultActivity target;

  private View ivSearchDelView;

  private View ivSearchView;

  private View ivBackView;

  /**
   * Holds the retry view only so unbind can remove its listener; the activity has no field for it.
   */
  private View llRefreshView;

  @UiThread
  public SearchCulturalIndustryResultActivity_ViewBinding(
      SearchCulturalIndustryResultActivity target) {
    // Ids are resolved in the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCulturalIndustryResultActivity_ViewBinding(
      final SearchCulturalIndustryResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted description if the id is absent. The typed
    // lookups also throw if the view has another class, so a layout mismatch surfaces at binding
    // time.
    target.rvCultural = Utils.findRequiredViewAsType(source, R.id.rvCultural, "field 'rvCultural'", RecyclerView.class);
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
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    // Must be filled before the activity's setListener runs, since that method registers the
    // refresh and load-more callbacks on this field.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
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
    // The retry view has no field, only a listener. Its clickView case resets the page to 1 and
    // repeats the query.
    view = Utils.findRequiredView(source, R.id.llRefresh, "method 'clickView'");
    llRefreshView = view;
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
    SearchCulturalIndustryResultActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCultural = null;
    target.ivSearchDel = null;
    target.etSearch = null;
    target.rlEmpty = null;
    target.swipeToLoadLayout = null;

    // Listeners are detached as well as the fields cleared, since each anonymous listener captures
    // the activity.
    ivSearchDelView.setOnClickListener(null);
    ivSearchDelView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llRefreshView.setOnClickListener(null);
    llRefreshView = null;
  }
}
