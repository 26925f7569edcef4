/*
 * Connects the two rows of the want-live screen to WantLiveActivity.clickView through debouncing
 * click listeners, without setting any of the activity's fields. Both rows are kept here so that
 * unbind can remove their listeners. unbind runs once and throws if the bindings are already
 * cleared.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class WantLiveActivity_ViewBinding implements Unbinder {
  private WantLiveActivity target;

  /**
   * The retained click targets are the apply row and then the create row, in binding order. They
   * are kept only for listener removal.
   */
  private View view2131690050;

  private View view2131690052;

  @UiThread
  public WantLiveActivity_ViewBinding(WantLiveActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WantLiveActivity_ViewBinding(final WantLiveActivity target, View source) {
    this.target = target;

    View view;
    // Only a method is bound here, so the view must exist but is never cast to a narrower type.
    view = Utils.findRequiredView(source, R.id.rlApply, "method 'clickView'");
    view2131690050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCreate, "method 'clickView'");
    view2131690052 = view;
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
    WantLiveActivity target = this.target;
    // A second call fails here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listeners is the only cleanup, since no fields of the activity were set.
    view2131690050.setOnClickListener(null);
    view2131690050 = null;
    view2131690052.setOnClickListener(null);
    view2131690052 = null;
  }
}
