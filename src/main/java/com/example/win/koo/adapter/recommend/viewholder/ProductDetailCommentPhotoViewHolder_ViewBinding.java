/*
 * Wires a ProductDetailCommentPhotoViewHolder to its row layout. It finds the photo view, stores
 * it on the holder and makes its debounced click call clickView. unbind nulls the field, removes
 * the listener and throws if it is called a second time.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class ProductDetailCommentPhotoViewHolder_ViewBinding implements Unbinder {
  private ProductDetailCommentPhotoViewHolder target;

  private View ivPhotoView;

  @UiThread
  public ProductDetailCommentPhotoViewHolder_ViewBinding(
      final ProductDetailCommentPhotoViewHolder target, View source) {
    this.target = target;

    View view;
    // The photo is both the holder's only field and its click target, so one lookup serves both
    // and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivPhoto, "field 'ivPhoto' and method 'clickView'");
    target.ivPhoto = Utils.castView(view, R.id.ivPhoto, "field 'ivPhoto'", RoundedImageView.class);
    ivPhotoView = view;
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
    ProductDetailCommentPhotoViewHolder target = this.target;
    // A second unbind fails here, before ivPhotoView would be dereferenced after being nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;

    // Clearing the listener drops the view's reference to the anonymous listener and, through it,
    // to the holder.
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
  }
}
