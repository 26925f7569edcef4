/*
 * Binds the views of an OrderDetailActivity layout to the activity's fields and sends clicks on
 * three of them to its clickView method, then undoes both in unbind. The one-argument constructor
 * searches the activity's window decor view, so the content view must already be set when it runs.
 * The two-argument constructor looks up each id under the given source view. The three view fields
 * keep the clickable views so that unbind can still detach their listeners after the activity's
 * own fields are cleared.
 */
package com.example.win.koo.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private OrderDetailActivity target;

  /**
   * Holds the tvLeftButton view so unbind can remove its click listener. view2131689962 and
   * view2131689950 do the same for tvRightButton and tvCopy.
   */
  private View view2131689961;

  private View view2131689962;

  private View view2131689950;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the decor view as the lookup root, so every id in the window's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup names the field in its message, so a layout that lacks an id or uses
    // another view type fails here at bind time rather than as a null field later.
    target.rvPurchaseGoods = Utils.findRequiredViewAsType(source, R.id.rvPurchaseGoods, "field 'rvPurchaseGoods'", RecyclerView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tvPayWay, "field 'tvPayWay'", TextView.class);
    target.tvActualMoney = Utils.findRequiredViewAsType(source, R.id.tvActualMoney, "field 'tvActualMoney'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tvPayTime, "field 'tvPayTime'", TextView.class);
    target.tvSendWay = Utils.findRequiredViewAsType(source, R.id.tvSendWay, "field 'tvSendWay'", TextView.class);
    target.tvTrackingNum = Utils.findRequiredViewAsType(source, R.id.tvTrackingNum, "field 'tvTrackingNum'", TextView.class);
    target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tvReceiveName, "field 'tvReceiveName'", TextView.class);
    target.tvReceiveTel = Utils.findRequiredViewAsType(source, R.id.tvReceiveTel, "field 'tvReceiveTel'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tvDetailAddress, "field 'tvDetailAddress'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    target.tvDeliverPrice = Utils.findRequiredViewAsType(source, R.id.tvDeliverPrice, "field 'tvDeliverPrice'", TextView.class);
    target.tvCheapPrice = Utils.findRequiredViewAsType(source, R.id.tvCheapPrice, "field 'tvCheapPrice'", TextView.class);
    // The left button is both a field and a click source, so it is found once as a plain View,
    // cast for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvLeftButton, "field 'tvLeftButton' and method 'clickView'");
    target.tvLeftButton = Utils.castView(view, R.id.tvLeftButton, "field 'tvLeftButton'", TextView.class);
    view2131689961 = view;
    // The debouncing listener suppresses rapid repeat clicks. All three listeners call the same
    // clickView, so that method has to tell the buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightButton, "field 'tvRightButton' and method 'clickView'");
    target.tvRightButton = Utils.castView(view, R.id.tvRightButton, "field 'tvRightButton'", TextView.class);
    view2131689962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // tvCopy has no field on the activity, only the shared click handler.
    view = Utils.findRequiredView(source, R.id.tvCopy, "method 'clickView'");
    view2131689950 = view;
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
    OrderDetailActivity target = this.target;
    // Calling unbind twice fails at once instead of clearing things a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPurchaseGoods = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvPayWay = null;
    target.tvActualMoney = null;
    target.tvPayTime = null;
    target.tvSendWay = null;
    target.tvTrackingNum = null;
    target.tvReceiveName = null;
    target.tvReceiveTel = null;
    target.tvDetailAddress = null;
    target.tvGoodsPrice = null;
    target.tvDeliverPrice = null;
    target.tvCheapPrice = null;
    target.tvLeftButton = null;
    target.tvRightButton = null;

    // The listeners are removed through the kept references, because the activity's tvLeftButton
    // and tvRightButton were already set to null above.
    view2131689961.setOnClickListener(null);
    view2131689961 = null;
    view2131689962.setOnClickListener(null);
    view2131689962 = null;
    view2131689950.setOnClickListener(null);
    view2131689950 = null;
  }
}
