/*
 * Binds ResourcePayActivity's view fields to their layout ids and routes clicks on the pay and
 * back views to clickView, as ButterKnife.bind does from onCreate. The constructor looks up each
 * required view, failing if one is missing or has the wrong type. It also keeps the two clickable
 * views so unbind can detach their listeners. unbind nulls every bound field and may be called
 * only once.
 */
package com.example.win.koo.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

/**
 * 资源支付
 */
public class ResourcePayActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the bindings as released.
   */
  private ResourcePayActivity target;

  private View btPayView;
  private View backView;

  @UiThread
  public ResourcePayActivity_ViewBinding(ResourcePayActivity target) {
    // Using the window's decor view as the root lets the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResourcePayActivity_ViewBinding(final ResourcePayActivity target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
    target.rlTopContent = Utils.findRequiredViewAsType(source, R.id.rlTopContent, "field 'rlTopContent'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsPrice, "field 'tvGoodsPrice'", TextView.class);
    // btPay is looked up once as a plain View to attach the listener, then cast to Button for the
    // field.
    View view = Utils.findRequiredView(source, R.id.btPay, "field 'btPay' and method 'clickView'");
    target.btPay = Utils.castView(view, R.id.btPay, "field 'btPay'", Button.class);
    btPayView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is handled, so
    // a double tap does not start two payments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tvTotalPay, "field 'tvTotalPay'", TextView.class);
    target.tvResourceName = Utils.findRequiredViewAsType(source, R.id.tvResourceName, "field 'tvResourceName'", TextView.class);
    target.tvResourceType = Utils.findRequiredViewAsType(source, R.id.tvResourceType, "field 'tvResourceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
    backView = view;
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
    ResourcePayActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTop = null;
    target.rlTopContent = null;
    target.tvBalance = null;
    target.ivType = null;
    target.tvName = null;
    target.tvGoodsPrice = null;
    target.btPay = null;
    target.tvTotalPay = null;
    target.tvResourceName = null;
    target.tvResourceType = null;

    // Removing the listeners stops the views from holding references back to the activity.
    btPayView.setOnClickListener(null);
    btPayView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
