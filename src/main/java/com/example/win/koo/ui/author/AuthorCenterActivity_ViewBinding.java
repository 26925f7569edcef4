/*
 * Binds AuthorCenterActivity's annotated view fields to the views found by their ids, and clears
 * them again on unbind. This is the binding that ButterKnife.bind(this) in the activity's onCreate
 * uses. The binding holds the activity only between construction and unbind.
 */
package com.example.win.koo.ui.author;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.CustomerFragmentTab;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class AuthorCenterActivity_ViewBinding implements Unbinder {
  private AuthorCenterActivity target;

  @UiThread
  public AuthorCenterActivity_ViewBinding(AuthorCenterActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorCenterActivity_ViewBinding(AuthorCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not the
    // expected type, so the layout must contain all eleven views.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.acHuati = Utils.findRequiredViewAsType(source, R.id.ac_huati, "field 'acHuati'", CustomerFragmentTab.class);
    target.acHuida = Utils.findRequiredViewAsType(source, R.id.ac_huida, "field 'acHuida'", CustomerFragmentTab.class);
    target.acShipin = Utils.findRequiredViewAsType(source, R.id.ac_shipin, "field 'acShipin'", CustomerFragmentTab.class);
    target.acZuopin = Utils.findRequiredViewAsType(source, R.id.ac_zuopin, "field 'acZuopin'", CustomerFragmentTab.class);
    target.ac_head = Utils.findRequiredViewAsType(source, R.id.ac_head, "field 'ac_head'", RoundedImageView.class);
    target.ac_name = Utils.findRequiredViewAsType(source, R.id.ac_name, "field 'ac_name'", TextView.class);
    target.ac_intro = Utils.findRequiredViewAsType(source, R.id.ac_intro, "field 'ac_intro'", TextView.class);
    target.ac_concern_count = Utils.findRequiredViewAsType(source, R.id.ac_concern_count, "field 'ac_concern_count'", TextView.class);
    target.ac_concern = Utils.findRequiredViewAsType(source, R.id.ac_concern, "field 'ac_concern'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorCenterActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once the binding is
    // released.
    target.back = null;
    target.title = null;
    target.acHuati = null;
    target.acHuida = null;
    target.acShipin = null;
    target.acZuopin = null;
    target.ac_head = null;
    target.ac_name = null;
    target.ac_intro = null;
    target.ac_concern_count = null;
    target.ac_concern = null;
  }
}
