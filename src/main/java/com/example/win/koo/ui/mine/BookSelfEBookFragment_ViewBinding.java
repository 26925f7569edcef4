/*
 * ButterKnife binder: the constructor looks up three views by id in source and assigns them to the
 * fragment's fields, failing if a view is missing or has the wrong type. unbind nulls those fields
 * and can succeed only once.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class BookSelfEBookFragment_ViewBinding implements Unbinder {
  private BookSelfEBookFragment target;

  @UiThread
  public BookSelfEBookFragment_ViewBinding(BookSelfEBookFragment target, View source) {
    this.target = target;

    target.rvBook = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvBook'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.viewEmptyData = Utils.findRequiredViewAsType(source, R.id.viewEmptyData, "field 'viewEmptyData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookSelfEBookFragment target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBook = null;
    target.swipeToLoadLayout = null;
    target.viewEmptyData = null;
  }
}
