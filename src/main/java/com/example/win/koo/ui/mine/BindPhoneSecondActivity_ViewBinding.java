/*
 * Connects the views of BindPhoneSecondActivity's layout to its fields and sends clicks on the
 * bind button to the activity's clickView, then undoes both on unbind. The one-argument
 * constructor looks views up under the window's decor view, and the two-argument one does the
 * lookups. Each lookup is required, so a missing id or a wrong view type makes construction throw.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class BindPhoneSecondActivity_ViewBinding implements Unbinder {
  private BindPhoneSecondActivity target;

  /**
   * Kept only so unbind can remove the click listener installed below; the button field on the
   * target is cleared separately.
   */
  private View btBindView;

  @UiThread
  public BindPhoneSecondActivity_ViewBinding(BindPhoneSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneSecondActivity_ViewBinding(final BindPhoneSecondActivity target, View source) {
    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.etSurePwd = Utils.findRequiredViewAsType(source, R.id.etSurePwd, "field 'etSurePwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btBind, "field 'btBind' and method 'clickView'");
    target.btBind = Utils.castView(view, R.id.btBind, "field 'btBind'", Button.class);
    btBindView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // rapid taps reach clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.etInviteCode, "field 'etInviteCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    this.target = null;

    target.etPwd = null;
    target.etSurePwd = null;
    target.btBind = null;
    target.etInviteCode = null;

    btBindView.setOnClickListener(null);
    btBindView = null;
  }
}
