/*
 * Connects a ReviewViewHolder to its layout. The constructor finds the eleven required views by id
 * and casts each one to its field's type. Four of them, the avatar, the thumb, the review body and
 * the product block, also get a DebouncingOnClickListener that forwards to clickView. The binder
 * keeps those four views so that unbind can clear their listeners.
 */
package com.example.win.koo.adapter.review.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class ReviewViewHolder_ViewBinding implements Unbinder {
  private ReviewViewHolder target;

  /**
   * These four references exist so unbind can still detach the listeners after the holder's fields
   * are nulled.
   */
  private View irHeadView;

  private View irThumbView;

  private View irLlView;

  private View iriLlView;

  @UiThread
  public ReviewViewHolder_ViewBinding(final ReviewViewHolder target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, while the plain views go straight into the holder
    // through findRequiredViewAsType.
    View view;
    target.irDate = Utils.findRequiredViewAsType(source, R.id.ir_date, "field 'irDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ir_head, "field 'irHead' and method 'clickView'");
    target.irHead = Utils.castView(view, R.id.ir_head, "field 'irHead'", RoundedImageView.class);
    irHeadView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a reset posted
    // to the main thread runs, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.irName = Utils.findRequiredViewAsType(source, R.id.ir_name, "field 'irName'", TextView.class);
    target.irContent = Utils.findRequiredViewAsType(source, R.id.ir_content, "field 'irContent'", TextView.class);
    target.iriImg = Utils.findRequiredViewAsType(source, R.id.iri_img, "field 'iriImg'", ImageView.class);
    target.iriItemName = Utils.findRequiredViewAsType(source, R.id.iri_item_name, "field 'iriItemName'", TextView.class);
    target.irReviewCount = Utils.findRequiredViewAsType(source, R.id.ir_review_count, "field 'irReviewCount'", TextView.class);
    target.irThumbCount = Utils.findRequiredViewAsType(source, R.id.ir_thumb_count, "field 'irThumbCount'", TextView.class);
    // The thumb and both layouts follow the avatar's pattern: required lookup, cast, keep the
    // view, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.ir_thumb, "field 'irThumb' and method 'clickView'");
    target.irThumb = Utils.castView(view, R.id.ir_thumb, "field 'irThumb'", ImageView.class);
    irThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_ll, "field 'irLl' and method 'clickView'");
    target.irLl = Utils.castView(view, R.id.ir_ll, "field 'irLl'", LinearLayout.class);
    irLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iri_ll, "field 'iriLl' and method 'clickView'");
    target.iriLl = Utils.castView(view, R.id.iri_ll, "field 'iriLl'", LinearLayout.class);
    iriLlView = view;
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
    ReviewViewHolder target = this.target;
    // Clearing target first makes a second call throw instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.irDate = null;
    target.irHead = null;
    target.irName = null;
    target.irContent = null;
    target.iriImg = null;
    target.iriItemName = null;
    target.irReviewCount = null;
    target.irThumbCount = null;
    target.irThumb = null;
    target.irLl = null;
    target.iriLl = null;

    // Removing the listeners drops the anonymous classes that refer back to the holder through
    // target.
    irHeadView.setOnClickListener(null);
    irHeadView = null;
    irThumbView.setOnClickListener(null);
    irThumbView = null;
    irLlView.setOnClickListener(null);
    irLlView = null;
    iriLlView.setOnClickListener(null);
    iriLlView = null;
  }
}
