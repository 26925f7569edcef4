/*
 * Binding for HGCircleTopicPhotoViewHolder: finds ivCover, checks it is a RoundedImageView and
 * assigns it to the holder; unbind clears the field once and throws IllegalStateException on any
 * later call.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class HGCircleTopicPhotoViewHolder_ViewBinding implements Unbinder {
  private HGCircleTopicPhotoViewHolder target;

  @UiThread
  public HGCircleTopicPhotoViewHolder_ViewBinding(final HGCircleTopicPhotoViewHolder target, View source) {
    this.target = target;

    // A layout whose ivCover is another view type fails here rather than at the first bindData.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HGCircleTopicPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
  }
}
