/*
 * ButterKnife binding for MainTabBtn: the constructor looks up the image and text views by id and
 * assigns them into the target's fields, and unbind sets those fields back to null.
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

public class MainTabBtn_ViewBinding implements Unbinder {
  private MainTabBtn target;

  @UiThread
  public MainTabBtn_ViewBinding(MainTabBtn target) {
    this(target, target);
  }

  @UiThread
  public MainTabBtn_ViewBinding(MainTabBtn target, View source) {
    this.target = target;

    // These are required lookups: a missing id, or a view of another type, throws instead of
    // leaving the field null.
    target.mainTabImg = Utils.findRequiredViewAsType(source, R.id.main_tab_img, "field 'mainTabImg'", ImageView.class);
    target.mainTabTxt = Utils.findRequiredViewAsType(source, R.id.main_tab_txt, "field 'mainTabTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabBtn target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainTabImg = null;
    target.mainTabTxt = null;
  }
}
