/*
 * Connects a SearchResultCulturalIndustryListViewHolder to its item view. The constructor finds
 * six required child views, including rlBottom, and puts them into the holder's fields. It then
 * routes debounced taps on llContent to the holder's clickView. unbind nulls every field and
 * removes the listener. The target check makes a second unbind throw instead of repeating that
 * work.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class SearchResultCulturalIndustryListViewHolder_ViewBinding implements Unbinder {
  private SearchResultCulturalIndustryListViewHolder target;

  /**
   * Kept only so that unbind can remove its click listener later.
   */
  private View llContentView;

  @UiThread
  public SearchResultCulturalIndustryListViewHolder_ViewBinding(final SearchResultCulturalIndustryListViewHolder target,
      View source) {
    this.target = target;

    // A missing view or one of the wrong type for any of these ids makes binding fail immediately,
    // naming the field in the message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundedImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tvCommentNum, "field 'tvCommentNum'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.llContent, "method 'clickView'");
    llContentView = view;
    // Only llContent gets a listener; the other bound views take no clicks through this binding.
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
    SearchResultCulturalIndustryListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.rlBottom = null;
    target.tvDescribe = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvCommentNum = null;

    // Removing the listener drops its reference to the holder through the captured target.
    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
