/*
 * Fills the five views of a CommitOrderGoodsViewHolder (cover, title, price, type, count) from its
 * row view and later releases them. The constructor runs on the UI thread and fails at once if any
 * id is missing or has the wrong view type. unbind nulls the holder fields and its own target
 * reference, so the holder no longer holds the row's views, and it may be called only once.
 */
package com.example.win.koo.adapter.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CommitOrderGoodsViewHolder_ViewBinding implements Unbinder {
  private CommitOrderGoodsViewHolder target;

  @UiThread
  public CommitOrderGoodsViewHolder_ViewBinding(final CommitOrderGoodsViewHolder target, View source) {
    this.target = target;

    target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.ivBookCover, "field 'ivBookCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommitOrderGoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call hit the check above and
    // throw.
    this.target = null;

    target.ivBookCover = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvNum = null;
  }
}
