/*
 * Connects a LoginActivity's views to its fields and click handler. The constructor looks up the
 * two EditText fields and five clickable views in the source hierarchy. It keeps each clickable
 * view and sends every click to target.clickView. unbind undoes all of this, clearing the fields
 * and listeners so nothing here still refers to the activity. The constructor must run before
 * unbind, and unbind can succeed only once.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these view fields keeps one clicked view so unbind can later detach its listener.
   */
  private View view2131689902;

  private View view2131689903;

  private View view2131689906;

  private View view2131689904;

  private View view2131689905;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, binding uses the window's decor view, so lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not an EditText, findRequiredViewAsType fails, and the
    // quoted text names the field in that failure.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btLogin, "method 'clickView'");
    view2131689902 = view;
    // DebouncingOnClickListener hands clicks to doClick. All five views share target.clickView,
    // which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRegister, "method 'clickView'");
    view2131689903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFindPwd, "method 'clickView'");
    view2131689906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivQQ, "method 'clickView'");
    view2131689904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivWeChat, "method 'clickView'");
    view2131689905 = view;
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
    LoginActivity target = this.target;
    // A second call finds target already null and throws here instead of calling into views that
    // were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.etPwd = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity through these anonymous listeners.
    view2131689902.setOnClickListener(null);
    view2131689902 = null;
    view2131689903.setOnClickListener(null);
    view2131689903 = null;
    view2131689906.setOnClickListener(null);
    view2131689906 = null;
    view2131689904.setOnClickListener(null);
    view2131689904 = null;
    view2131689905.setOnClickListener(null);
    view2131689905 = null;
  }
}
