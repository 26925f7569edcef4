/*
 * Looks up seven of RegisterActivity's views from the given root: four text inputs, the code
 * field, the get-code text and the register button. The get-code text and the register button also
 * send taps to clickView through debouncing listeners. The one-argument constructor searches the
 * window's decor view. unbind nulls the seven fields and removes both listeners, and a second
 * unbind throws.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These hold the two views with click listeners, so unbind can detach those listeners without
   * going through the activity's fields.
   */
  private View tvGetCodeView;
  private View btRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // Each clickable view is looked up once as a plain View for its listener, then cast to its
    // field type. The description string names both the field and the method, so it can point to
    // either.
    view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'clickView'");
    target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // Debouncing keeps a quick double tap from reaching clickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etSurePwd = Utils.findRequiredViewAsType(source, R.id.etSurePwd, "field 'etSurePwd'", EditText.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btRegister, "field 'btRegister' and method 'clickView'");
    target.btRegister = Utils.castView(view, R.id.btRegister, "field 'btRegister'", Button.class);
    btRegisterView = view;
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
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail at the check above.
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPwd = null;
    target.etSurePwd = null;
    target.etInviteCode = null;
    target.btRegister = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
  }
}
