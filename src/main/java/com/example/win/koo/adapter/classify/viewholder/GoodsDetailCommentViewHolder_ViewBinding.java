/*
 * Wires a row of GoodsDetailCommentViewHolder: seven views are stored as fields, and taps on the
 * rvHead image go to its clickView. The constructor does every lookup and attaches the listener.
 * Unbind reverses this: it nulls the fields and removes the listener from the view it kept for
 * that purpose.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class GoodsDetailCommentViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailCommentViewHolder target;

  /**
   * Kept apart from target.rvHead so that unbind can still reach the view and detach its listener
   * after the holder's fields are nulled.
   */
  private View rvHeadView;

  @UiThread
  public GoodsDetailCommentViewHolder_ViewBinding(final GoodsDetailCommentViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rvHead, "field 'rvHead' and method 'clickView'");
    // The cast throws if rvHead is not a RoundedImageView.
    target.rvHead = Utils.castView(view, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    rvHeadView = view;
    // The debouncing listener drops a tap that follows another too closely, so a quick double tap
    // reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTalk = Utils.findRequiredViewAsType(source, R.id.tvTalk, "field 'tvTalk'", TextView.class);
    target.tvThumbs = Utils.findRequiredViewAsType(source, R.id.tvThumbs, "field 'tvThumbs'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rvPhoto, "field 'rvPhoto'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHead = null;
    target.tvNickName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvTalk = null;
    target.tvThumbs = null;
    target.rvPhoto = null;

    // Removing the listener ends the anonymous listener's hold on target, which would otherwise
    // stay reachable from the view.
    rvHeadView.setOnClickListener(null);
    rvHeadView = null;
  }
}
