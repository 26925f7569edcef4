/*
 * Connects RankingThirdViewHolder to its item layout. Each annotated field is looked up by id,
 * checked against its declared class and assigned. The rlContent container gets a debounced
 * listener that calls clickView. unbind nulls all ten view fields, detaches that listener and
 * clears the target, and throws IllegalStateException if called a second time.
 */
package com.example.win.koo.adapter.recommend.viewholder;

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

public class RankingThirdViewHolder_ViewBinding implements Unbinder {
  private RankingThirdViewHolder target;

  private View view2131689813;

  @UiThread
  public RankingThirdViewHolder_ViewBinding(final RankingThirdViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class, and the message
    // names the field.
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tvNowPrice, "field 'tvNowPrice'", TextView.class);
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.ivBook, "field 'ivBook'", ImageView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tvDetailContent, "field 'tvDetailContent'", TextView.class);
    target.llDetailContent = Utils.findRequiredViewAsType(source, R.id.llDetailContent, "field 'llDetailContent'", LinearLayout.class);
    // rlContent is looked up only for its click, so no holder field receives it.
    view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
    // Held so unbind can clear the listener on this exact view.
    view2131689813 = view;
    // The debouncing listener ignores repeated clicks until it re-enables itself, so a quick
    // double tap triggers clickView once.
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
    RankingThirdViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the null check above.
    this.target = null;

    target.tvOriginalPrice = null;
    target.tvOrder = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvNowPrice = null;
    target.ivBook = null;
    target.tvPublish = null;
    target.tvPublishTime = null;
    target.tvDetailContent = null;
    target.llDetailContent = null;

    view2131689813.setOnClickListener(null);
    view2131689813 = null;
  }
}
