/*
 * Binds BarrageActivity's list, input field and bottom bar by resource id, and sends clicks on the
 * send view to target.clickView. unbind clears those fields and removes the listener, and it
 * throws if called a second time.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class BarrageActivity_ViewBinding implements Unbinder {
  private BarrageActivity target;

  /**
   * The send view has no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View sendView;

  @UiThread
  public BarrageActivity_ViewBinding(BarrageActivity target) {
    // Finds views under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarrageActivity_ViewBinding(final BarrageActivity target, View source) {
    this.target = target;

    View view;
    target.rvBarrage = Utils.findRequiredViewAsType(source, R.id.rvBarrage, "field 'rvBarrage'", RecyclerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlSend, "method 'clickView'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler is shared by id, and clickView switches on rlSend.
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BarrageActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBarrage = null;
    target.etInput = null;
    target.llBottom = null;

    sendView.setOnClickListener(null);
    sendView = null;
  }
}
