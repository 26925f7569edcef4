/*
 * Assigns ivCover from the source view and attaches a click handler to ivDel that calls the
 * holder's clickView. ivDel is kept only here, not on the holder, so unbind can detach its
 * listener. unbind also nulls ivCover and clears the target, and it throws if run a second time.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CommentGoodsPhotoShowPhotoViewHolder_ViewBinding implements Unbinder {
  private CommentGoodsPhotoShowPhotoViewHolder target;

  private View ivDelView;

  @UiThread
  public CommentGoodsPhotoShowPhotoViewHolder_ViewBinding(
      final CommentGoodsPhotoShowPhotoViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    // clickView switches on the view id, and only ivDel leads to a delete event.
    view = Utils.findRequiredView(source, R.id.ivDel, "method 'clickView'");
    ivDelView = view;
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
    CommentGoodsPhotoShowPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;

    // The listener is removed so the detached view no longer calls into the holder.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
