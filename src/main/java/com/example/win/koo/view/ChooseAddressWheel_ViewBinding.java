/*
 * ButterKnife binding for ChooseAddressWheel. The constructor finds the three wheel views in
 * source and stores them on the target, then wires the confirm and cancel buttons to
 * target.confirm() and target.cancel(). unbind() reverses this once, clearing the target's fields
 * and both click listeners.
 */
package com.example.win.koo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.wheelview.MyWheelView;

public class ChooseAddressWheel_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), so a second unbind call throws.
   */
  private ChooseAddressWheel target;

  /**
   * Kept only so unbind() can remove the confirm button's listener.
   */
  private View view2131690089;

  /**
   * Kept only so unbind() can remove the cancel button's listener.
   */
  private View view2131690088;

  @UiThread
  public ChooseAddressWheel_ViewBinding(final ChooseAddressWheel target, View source) {
    this.target = target;

    View view;
    target.provinceWheel = Utils.findRequiredViewAsType(source, R.id.province_wheel, "field 'provinceWheel'", MyWheelView.class);
    target.cityWheel = Utils.findRequiredViewAsType(source, R.id.city_wheel, "field 'cityWheel'", MyWheelView.class);
    target.districtWheel = Utils.findRequiredViewAsType(source, R.id.district_wheel, "field 'districtWheel'", MyWheelView.class);
    // findRequiredView throws if the id is absent from source, so the layout must contain both
    // buttons.
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'confirm'");
    view2131690089 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a double tap
    // triggers confirm() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'cancel'");
    view2131690088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAddressWheel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.provinceWheel = null;
    target.cityWheel = null;
    target.districtWheel = null;

    view2131690089.setOnClickListener(null);
    view2131690089 = null;
    view2131690088.setOnClickListener(null);
    view2131690088 = null;
  }
}
