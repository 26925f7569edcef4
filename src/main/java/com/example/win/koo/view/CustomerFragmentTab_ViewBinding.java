/*
 * ButterKnife binding that finds the tab's text, indicator and container views and stores them on
 * the target. The one-argument constructor uses the tab itself as the search root. unbind() clears
 * the fields once and throws if called again.
 */
package com.example.win.koo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CustomerFragmentTab_ViewBinding implements Unbinder {
  private CustomerFragmentTab target;

  @UiThread
  public CustomerFragmentTab_ViewBinding(CustomerFragmentTab target) {
    this(target, target);
  }

  @UiThread
  public CustomerFragmentTab_ViewBinding(CustomerFragmentTab target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or the view has the wrong type, so the layout
    // must provide all three.
    target.cdtTxt = Utils.findRequiredViewAsType(source, R.id.cdt_txt, "field 'cdtTxt'", TextView.class);
    target.cdtView = Utils.findRequiredView(source, R.id.cdt_view, "field 'cdtView'");
    target.cdtLl = Utils.findRequiredViewAsType(source, R.id.cdt_ll, "field 'cdtLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerFragmentTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdtTxt = null;
    target.cdtView = null;
    target.cdtLl = null;
  }
}
