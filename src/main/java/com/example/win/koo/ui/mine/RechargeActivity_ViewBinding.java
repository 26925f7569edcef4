/*
 * Binds the recharge activity's list, balance text, two payment-choice rows and their check icons
 * to its fields. Clicks on both payment rows and on the confirm-pay button all go to one
 * clickView, which has to tell them apart by view id. Each clickable view is kept in a field of
 * this class so that unbind can detach its listener. unbind clears the fields, then the listeners,
 * and throws if it is called a second time.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The retained click targets are, in binding order, the AliPay row, the WeChat row and the
   * confirm-pay button. They are kept only for listener removal.
   */
  private View view2131689803;

  private View view2131689804;

  private View view2131689996;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rvRecharge, "field 'rvRecharge'", RecyclerView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // The description names both the field and clickView, so a missing row's error message reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.rlALiPay, "field 'rlALiPay' and method 'clickView'");
    target.rlALiPay = Utils.castView(view, R.id.rlALiPay, "field 'rlALiPay'", RelativeLayout.class);
    view2131689803 = view;
    // Each listener captures the final target parameter, which is why unbind must detach all
    // three.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWeChatPay, "field 'rlWeChatPay' and method 'clickView'");
    target.rlWeChatPay = Utils.castView(view, R.id.rlWeChatPay, "field 'rlWeChatPay'", RelativeLayout.class);
    view2131689804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ivAliPayCheck = Utils.findRequiredViewAsType(source, R.id.ivAliPayCheck, "field 'ivAliPayCheck'", ImageView.class);
    target.ivWeChatCheck = Utils.findRequiredViewAsType(source, R.id.ivWeChatCheck, "field 'ivWeChatCheck'", ImageView.class);
    // btSurePay has a click method but no field in the activity. It is only looked up as a View
    // and never cast.
    view = Utils.findRequiredView(source, R.id.btSurePay, "method 'clickView'");
    view2131689996 = view;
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
    RechargeActivity target = this.target;
    // this.target is cleared right after this check, so only the first unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecharge = null;
    target.tvBalance = null;
    target.rlALiPay = null;
    target.rlWeChatPay = null;
    target.ivAliPayCheck = null;
    target.ivWeChatCheck = null;

    // The retained views are still held by this object, so listeners can be removed after the
    // activity's fields are already nulled.
    view2131689803.setOnClickListener(null);
    view2131689803 = null;
    view2131689804.setOnClickListener(null);
    view2131689804 = null;
    view2131689996.setOnClickListener(null);
    view2131689996 = null;
  }
}
