/*
 * Connects ProductDetailMainFragment's thirteen annotated view fields to views in its inflated
 * layout by id, and unbind() clears all of them again. No click listeners are attached here; the
 * fragment installs its slide listener itself in setListener.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.productdetail.SlideDetailsLayout;

public class ProductDetailMainFragment_ViewBinding implements Unbinder {
  private ProductDetailMainFragment target;

  @UiThread
  public ProductDetailMainFragment_ViewBinding(ProductDetailMainFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws, with the field
    // named in the message.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tvNowPrice, "field 'tvNowPrice'", TextView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tvGoodName, "field 'tvGoodName'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.ivDownApp = Utils.findRequiredViewAsType(source, R.id.ivDownApp, "field 'ivDownApp'", ImageView.class);
    target.tvProgressShow = Utils.findRequiredViewAsType(source, R.id.tvProgressShow, "field 'tvProgressShow'", TextView.class);
    // The slide layout bound here is the one the fragment later registers itself on as listener.
    target.slideDetailLayout = Utils.findRequiredViewAsType(source, R.id.slideDetailLayout, "field 'slideDetailLayout'", SlideDetailsLayout.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tvDetailContent, "field 'tvDetailContent'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvEBookType = Utils.findRequiredViewAsType(source, R.id.tvEBookType, "field 'tvEBookType'", TextView.class);
    target.tvAudioBookType = Utils.findRequiredViewAsType(source, R.id.tvAudioBookType, "field 'tvAudioBookType'", TextView.class);
    target.tvARBookType = Utils.findRequiredViewAsType(source, R.id.tvARBookType, "field 'tvARBookType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailMainFragment target = this.target;
    // Calling unbind() twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind() call fails at the
    // check above.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views so they can be released with
    // the layout.
    target.ivCover = null;
    target.tvOriginalPrice = null;
    target.tvNowPrice = null;
    target.tvGoodName = null;
    target.progressbar = null;
    target.ivDownApp = null;
    target.tvProgressShow = null;
    target.slideDetailLayout = null;
    target.tvDetailContent = null;
    target.tvDiscount = null;
    target.tvEBookType = null;
    target.tvAudioBookType = null;
    target.tvARBookType = null;
  }
}
