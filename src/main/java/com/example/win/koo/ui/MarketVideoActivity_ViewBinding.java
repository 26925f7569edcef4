/*
 * Looks up MarketVideoActivity's back bar and title views by id, assigns them to its fields, and
 * sets them back to null on unbind.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class MarketVideoActivity_ViewBinding implements Unbinder {
  private MarketVideoActivity target;

  @UiThread
  public MarketVideoActivity_ViewBinding(MarketVideoActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketVideoActivity_ViewBinding(MarketVideoActivity target, View source) {
    this.target = target;

    target.comBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'comBack'", RelativeLayout.class);
    target.comTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'comTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketVideoActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comBack = null;
    target.comTitle = null;
  }
}
