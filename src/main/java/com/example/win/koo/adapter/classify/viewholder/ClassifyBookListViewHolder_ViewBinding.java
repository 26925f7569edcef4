/*
 * Binds ClassifyBookListViewHolder's annotated fields to views found in the row and routes
 * rlContent clicks to its clickView. unbind reverses this by clearing every field and the click
 * listener, and it may run only once.
 */
package com.example.win.koo.adapter.classify.viewholder;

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

public class ClassifyBookListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private ClassifyBookListViewHolder target;

  /**
   * Holds the rlContent view so that unbind can remove the click listener it was given.
   */
  private View view2131689813;

  @UiThread
  public ClassifyBookListViewHolder_ViewBinding(final ClassifyBookListViewHolder target,
      View source) {
    // Kept for unbind, which nulls the same fields that are assigned below.
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type.
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tvNowPrice, "field 'tvNowPrice'", TextView.class);
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.ivBook, "field 'ivBook'", ImageView.class);
    target.tvISBN = Utils.findRequiredViewAsType(source, R.id.tvISBN, "field 'tvISBN'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tvDetailContent, "field 'tvDetailContent'", TextView.class);
    target.llDetailContent = Utils.findRequiredViewAsType(source, R.id.llDetailContent, "field 'llDetailContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
    view2131689813 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to clickView.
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
    ClassifyBookListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.tvOriginalPrice = null;
    target.tvOrder = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvNowPrice = null;
    target.ivBook = null;
    target.tvISBN = null;
    target.tvPublish = null;
    target.tvPublishTime = null;
    target.tvDetailContent = null;
    target.llDetailContent = null;

    // Removing the listener drops the anonymous class's reference to the old target.
    view2131689813.setOnClickListener(null);
    view2131689813 = null;
  }
}
