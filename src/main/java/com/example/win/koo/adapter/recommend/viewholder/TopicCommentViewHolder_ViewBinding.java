/*
 * Connects a TopicCommentViewHolder to its item view with ButterKnife. The constructor finds the
 * eight views the holder declares as fields. It routes taps on tvContent, tvReport, rlContent and
 * llLike to the holder's clickView. unbind clears the fields and detaches those four listeners,
 * and may run only once.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class TopicCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, which is null after unbind.
   */
  private TopicCommentViewHolder target;

  /**
   * The four clickable views are held so unbind can remove their listeners. This includes
   * rlContent and llLike, which have no field on the holder.
   */
  private View tvContentView;

  private View tvReportView;

  private View rlContentView;

  private View llLikeView;

  @UiThread
  public TopicCommentViewHolder_ViewBinding(final TopicCommentViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so the item layout must contain every id used
    // here.
    view = Utils.findRequiredView(source, R.id.tvContent, "field 'tvContent' and method 'clickView'");
    target.tvContent = Utils.castView(view, R.id.tvContent, "field 'tvContent'", TextView.class);
    tvContentView = view;
    // Each DebouncingOnClickListener drops rapid repeat taps and passes on the tapped view, whose
    // id clickView switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", RoundedImageView.class);
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvReport, "field 'tvReport' and method 'clickView'");
    target.tvReport = Utils.castView(view, R.id.tvReport, "field 'tvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ivHasLike = Utils.findRequiredViewAsType(source, R.id.ivHasLike, "field 'ivHasLike'", ImageView.class);
    // rlContent and llLike are looked up only to attach click listeners and are not stored on the
    // holder.
    view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLike, "method 'clickView'");
    llLikeView = view;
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
    TopicCommentViewHolder target = this.target;
    // A repeated call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivPhoto = null;
    target.rvHead = null;
    target.tvName = null;
    target.tvLike = null;
    target.tvState = null;
    target.tvReport = null;
    target.ivHasLike = null;

    // Removing each listener releases the anonymous class's captured reference to the holder.
    tvContentView.setOnClickListener(null);
    tvContentView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    llLikeView.setOnClickListener(null);
    llLikeView = null;
  }
}
