/*
 * ButterKnife binding that finds the icon, label, count badge and live indicator in the source
 * view and assigns them to the MainBtn fields. The one-argument constructor searches the button
 * itself. unbind() nulls those four fields, and a second call throws IllegalStateException because
 * target is already null.
 */
package com.example.win.koo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class MainBtn_ViewBinding implements Unbinder {
  private MainBtn target;

  @UiThread
  public MainBtn_ViewBinding(MainBtn target) {
    this(target, target);
  }

  @UiThread
  public MainBtn_ViewBinding(MainBtn target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated class, so the
    // layout must contain all four views.
    target.mainTabImg = Utils.findRequiredViewAsType(source, R.id.main_tab_img, "field 'mainTabImg'", ImageView.class);
    target.mainTabTxt = Utils.findRequiredViewAsType(source, R.id.main_tab_txt, "field 'mainTabTxt'", TextView.class);
    target.tvRefreshNum = Utils.findRequiredViewAsType(source, R.id.tvRefreshNum, "field 'tvRefreshNum'", TextView.class);
    target.tvLiving = Utils.findRequiredViewAsType(source, R.id.tvLiving, "field 'tvLiving'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainBtn target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabImg = null;
    target.mainTabTxt = null;
    target.tvRefreshNum = null;
    target.tvLiving = null;
  }
}
