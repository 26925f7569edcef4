/*
 * Binds the rlAddPhoto view of the source to the holder's field and makes it forward clicks to
 * clickView. unbind undoes both and clears the target, and it throws if run twice.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CommentGoodsPhotoAddPhotoViewHolder_ViewBinding implements Unbinder {
  private CommentGoodsPhotoAddPhotoViewHolder target;

  /**
   * The same view as target.rlAddPhoto, kept here so unbind can still reach it after nulling the
   * field.
   */
  private View rlAddPhotoView;

  @UiThread
  public CommentGoodsPhotoAddPhotoViewHolder_ViewBinding(
      final CommentGoodsPhotoAddPhotoViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.rlAddPhoto, "field 'rlAddPhoto' and method 'clickView'");
    // castView throws if the view found is not a RelativeLayout.
    target.rlAddPhoto = Utils.castView(view, R.id.rlAddPhoto, "field 'rlAddPhoto'", RelativeLayout.class);
    rlAddPhotoView = view;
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
    CommentGoodsPhotoAddPhotoViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddPhoto = null;

    rlAddPhotoView.setOnClickListener(null);
    rlAddPhotoView = null;
  }
}
