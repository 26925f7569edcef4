/*
 * Looks up the fragment's recycler view, swipe-to-load layout and empty-data view in the given
 * root and assigns them to its fields, and unbind sets them back to null. Each lookup is required,
 * so a missing id or wrong view type makes the constructor throw, and a second unbind throws
 * IllegalStateException.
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

public class BookSelfAudioBookFragment_ViewBinding implements Unbinder {
  private BookSelfAudioBookFragment target;

  @UiThread
  public BookSelfAudioBookFragment_ViewBinding(BookSelfAudioBookFragment target, View source) {
    this.target = target;

    target.rvBook = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvBook'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.viewEmptyData = Utils.findRequiredViewAsType(source, R.id.viewEmptyData, "field 'viewEmptyData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookSelfAudioBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at once rather than nulling
    // the fields twice.
    this.target = null;

    target.rvBook = null;
    target.swipeToLoadLayout = null;
    target.viewEmptyData = null;
  }
}
