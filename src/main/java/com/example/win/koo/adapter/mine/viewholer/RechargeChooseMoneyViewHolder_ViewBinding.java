/*
 * Binds the tvMoney and tvNum text views and the llContent container onto
 * RechargeChooseMoneyViewHolder, and routes taps on the container to clickView.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class RechargeChooseMoneyViewHolder_ViewBinding implements Unbinder {
  private RechargeChooseMoneyViewHolder target;

  /**
   * Kept so that unbind can detach the listener after target.llContent is set to null.
   */
  private View llContentView;

  @UiThread
  public RechargeChooseMoneyViewHolder_ViewBinding(final RechargeChooseMoneyViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // Throws if llContent is missing; the cast below then requires it to be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'clickView'");
    target.llContent = Utils.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    // Debouncing drops a second tap that follows the first too quickly.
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
    RechargeChooseMoneyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvNum = null;
    target.llContent = null;

    // The listener captures target, so it is removed before the reference is dropped.
    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
