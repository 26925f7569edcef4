/*
 * Connects MainBookListViewHolder's annotated fields and click handler to the views of an inflated
 * row, and undoes that in unbind. The constructor finds iml_img and tvRefresh by id and fails if
 * either is missing or has the wrong type. Cover clicks go through a debouncing listener to
 * clickView.
 */
package com.example.win.koo.adapter.main.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class MainBookListViewHolder_ViewBinding implements Unbinder {
  private MainBookListViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the cover view.
   */
  private View imlImgView;

  @UiThread
  public MainBookListViewHolder_ViewBinding(final MainBookListViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iml_img, "field 'imlImg' and method 'clickView'");
    target.imlImg = Utils.castView(view, R.id.iml_img, "field 'imlImg'", RoundedImageView.class);
    imlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tvRefresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBookListViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imlImg = null;
    target.tvRefresh = null;

    imlImgView.setOnClickListener(null);
    imlImgView = null;
  }
}
