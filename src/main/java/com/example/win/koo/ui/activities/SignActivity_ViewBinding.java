/*
 * Connects each view field of SignActivity, including the calendar and progress bar, to the view
 * with the matching id under a root view, and nulls them all again on unbind. The single-argument
 * constructor looks them up from the window's decor view, so it only works once the activity's
 * content view is set.
 */
package com.example.win.koo.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.CustomerCalendarView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    // Every lookup throws if its id is absent from the layout or the view is not of the requested
    // class, so binding fails as a whole rather than leaving a field null.
    target.comBack = Utils.findRequiredViewAsType(source, R.id.com_back, "field 'comBack'", ImageView.class);
    target.comTitle = Utils.findRequiredViewAsType(source, R.id.com_title, "field 'comTitle'", TextView.class);
    target.sGv = Utils.findRequiredViewAsType(source, R.id.s_gv, "field 'sGv'", CustomerCalendarView.class);
    target.sSign = Utils.findRequiredViewAsType(source, R.id.s_sign, "field 'sSign'", TextView.class);
    target.sDate = Utils.findRequiredViewAsType(source, R.id.s_date, "field 'sDate'", TextView.class);
    target.comTitleRl = Utils.findRequiredViewAsType(source, R.id.com_title_rl, "field 'comTitleRl'", RelativeLayout.class);
    target.sBg = Utils.findRequiredViewAsType(source, R.id.s_bg, "field 'sBg'", ImageView.class);
    target.sPb = Utils.findRequiredViewAsType(source, R.id.s_pb, "field 'sPb'", ZzHorizontalProgressBar.class);
    target.sPresent = Utils.findRequiredViewAsType(source, R.id.s_present, "field 'sPresent'", ImageView.class);
    target.sMonthTxt = Utils.findRequiredViewAsType(source, R.id.s_month_txt, "field 'sMonthTxt'", TextView.class);
    target.sDesTxt = Utils.findRequiredViewAsType(source, R.id.s_des_txt, "field 'sDesTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws IllegalStateException; otherwise the
    // reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comBack = null;
    target.comTitle = null;
    target.sGv = null;
    target.sSign = null;
    target.sDate = null;
    target.comTitleRl = null;
    target.sBg = null;
    target.sPb = null;
    target.sPresent = null;
    target.sMonthTxt = null;
    target.sDesTxt = null;
  }
}
