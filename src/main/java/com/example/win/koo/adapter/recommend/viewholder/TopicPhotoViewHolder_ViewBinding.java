/*
 * Connects a TopicPhotoViewHolder to its item view with ButterKnife. ivCover is found and stored
 * on the holder, and its taps go to the holder's clickView with no arguments. unbind clears both
 * and can run only once.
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

public class TopicPhotoViewHolder_ViewBinding implements Unbinder {
  private TopicPhotoViewHolder target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View ivCoverView;

  @UiThread
  public TopicPhotoViewHolder_ViewBinding(final TopicPhotoViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivCover, "field 'ivCover' and method 'clickView'");
    target.ivCover = Utils.castView(view, R.id.ivCover, "field 'ivCover'", RoundedImageView.class);
    ivCoverView = view;
    // The debouncing listener drops rapid repeat taps before opening the viewer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicPhotoViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;

    ivCoverView.setOnClickListener(null);
    ivCoverView = null;
  }
}
