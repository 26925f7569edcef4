/*
 * Links the view fields and click handler of OrderDetailPurchaseGoodsViewHolder to views found by
 * id in the row layout, and can remove those links again. The constructor assigns each required
 * view to the holder. It then sends taps on the add-to-cart view to clickView through a debouncing
 * listener. unbind nulls the holder's fields, detaches the listener and works only once.
 */
package com.example.win.koo.adapter.order.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class OrderDetailPurchaseGoodsViewHolder_ViewBinding implements Unbinder {
  private OrderDetailPurchaseGoodsViewHolder target;

  /**
   * The view is kept here so that unbind can detach its listener.
   */
  private View addShopCartView;

  @UiThread
  public OrderDetailPurchaseGoodsViewHolder_ViewBinding(final OrderDetailPurchaseGoodsViewHolder target,
          View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted text names the field in that error message.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvTypeNum = Utils.findRequiredViewAsType(source, R.id.tvTypeNum, "field 'tvTypeNum'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tvAddShopCart, "method 'clickView'");
    addShopCartView = view;
    // DebouncingOnClickListener passes on only the first of a rapid series of taps, so a quick
    // double tap reaches clickView once.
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
    OrderDetailPurchaseGoodsViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.ivCover = null;
    target.tvBookName = null;
    target.tvTypeNum = null;

    addShopCartView.setOnClickListener(null);
    addShopCartView = null;
  }
}
