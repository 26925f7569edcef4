/*
 * Connects SearchEAudioBookResultActivity's annotated fields and click handler to the views under
 * a given root. The constructor looks up each required view and assigns it to the activity field.
 * For the four clickable views it installs a DebouncingOnClickListener that forwards to clickView,
 * and it keeps those views in its own View fields so unbind can detach their listeners. unbind
 * clears the activity's fields and the listeners, and a second call throws.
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

public class SearchEAudioBookResultActivity_ViewBinding implements Unbinder {
  private SearchEAudioBookResultActivity target;

  private View view2131689721;

  private View view2131689763;

  private View view2131690617;

  private View view2131690571;

  @UiThread
  public SearchEAudioBookResultActivity_ViewBinding(SearchEAudioBookResultActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEAudioBookResultActivity_ViewBinding(final SearchEAudioBookResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups fail with a message naming the field when the view is absent or of
    // another type.
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvBook'", RecyclerView.class);
    // ivSearchDel is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.ivSearchDel, "field 'ivSearchDel' and method 'clickView'");
    target.ivSearchDel = Utils.castView(view, R.id.ivSearchDel, "field 'ivSearchDel'", ImageView.class);
    view2131689763 = view;
    // The debouncing listener drops a click that follows another too closely, so clickView does
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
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
    SearchEAudioBookResultActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.ivSearchDel = null;
    target.etSearch = null;
    target.rlEmpty = null;
    target.swipeToLoadLayout = null;

    // Removing the listeners drops their references to the activity.
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
    view2131690571.setOnClickListener(null);
    view2131690571 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
    view2131690617.setOnClickListener(null);
    view2131690617 = null;
  }
}
