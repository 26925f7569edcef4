/*
 * Connects CheckStandActivity to its layout. Five display views (two containers, two text views
 * and one more container) are looked up by id and stored in the activity's fields. Five clickable
 * rows are found and wired to the activity's single clickView handler, and each row passes itself
 * as the clicked view. The binding keeps its own references to the rows, since the activity has no
 * fields for them, so unbind can detach their listeners. unbind clears everything and throws if it
 * is called a second time.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CheckStandActivity_ViewBinding implements Unbinder {
  private CheckStandActivity target;

  private View rlPhysicalAliPayView;

  private View rlPhysicalWeChatPayView;

  private View rlALiPayView;

  private View rlWeChatPayView;

  private View rlBalancePayView;

  @UiThread
  public CheckStandActivity_ViewBinding(CheckStandActivity target) {
    // Without an explicit root the lookup runs against the window's decor view, so the layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckStandActivity_ViewBinding(final CheckStandActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, naming the field in the
    // message.
    target.llVirtualGoods = Utils.findRequiredViewAsType(source, R.id.llVirtualGoods, "field 'llVirtualGoods'", LinearLayout.class);
    target.llPhysicalGoods = Utils.findRequiredViewAsType(source, R.id.llPhysicalGoods, "field 'llPhysicalGoods'", LinearLayout.class);
    target.tvTitleFee = Utils.findRequiredViewAsType(source, R.id.tvTitleFee, "field 'tvTitleFee'", TextView.class);
    target.tvNowBalance = Utils.findRequiredViewAsType(source, R.id.tvNowBalance, "field 'tvNowBalance'", TextView.class);
    target.llBalanceNoEnough = Utils.findRequiredViewAsType(source, R.id.llBalanceNoEnough, "field 'llBalanceNoEnough'", LinearLayout.class);
    // These rows are bound only for clicks, so their description mentions just the method.
    view = Utils.findRequiredView(source, R.id.rlPhysicalAliPay, "method 'clickView'");
    rlPhysicalAliPayView = view;
    // Every row forwards to the same clickView, and DebouncingOnClickListener suppresses rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPhysicalWeChatPay, "method 'clickView'");
    rlPhysicalWeChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlALiPay, "method 'clickView'");
    rlALiPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlWeChatPay, "method 'clickView'");
    rlWeChatPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlBalancePay, "method 'clickView'");
    rlBalancePayView = view;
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
    CheckStandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llVirtualGoods = null;
    target.llPhysicalGoods = null;
    target.tvTitleFee = null;
    target.tvNowBalance = null;
    target.llBalanceNoEnough = null;

    // Each listener is removed before its reference is dropped, so the rows no longer call into
    // the released activity.
    rlPhysicalAliPayView.setOnClickListener(null);
    rlPhysicalAliPayView = null;
    rlPhysicalWeChatPayView.setOnClickListener(null);
    rlPhysicalWeChatPayView = null;
    rlALiPayView.setOnClickListener(null);
    rlALiPayView = null;
    rlWeChatPayView.setOnClickListener(null);
    rlWeChatPayView = null;
    rlBalancePayView.setOnClickListener(null);
    rlBalancePayView = null;
  }
}
