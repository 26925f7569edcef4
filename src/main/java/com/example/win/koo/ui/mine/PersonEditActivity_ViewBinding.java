/*
 * Binds the seven profile-edit views of PersonEditActivity to their layout ids and sets them to
 * null on unbind. Unlike the fragment bindings it installs no click listeners, since the activity
 * sets its own in setListener.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.ClearEditText;

public class PersonEditActivity_ViewBinding implements Unbinder {
  private PersonEditActivity target;

  @UiThread
  public PersonEditActivity_ViewBinding(PersonEditActivity target) {
    // Single-argument form for activities: it searches the window's decor view, so it must run
    // after setContentView or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonEditActivity_ViewBinding(PersonEditActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout and the field declarations must stay in step.
    target.seHead = Utils.findRequiredViewAsType(source, R.id.se_head, "field 'seHead'", ImageView.class);
    target.seHeadInfo = Utils.findRequiredViewAsType(source, R.id.se_head_info, "field 'seHeadInfo'", RelativeLayout.class);
    target.seNameEd = Utils.findRequiredViewAsType(source, R.id.se_name_ed, "field 'seNameEd'", ClearEditText.class);
    target.seDesEd = Utils.findRequiredViewAsType(source, R.id.se_des_ed, "field 'seDesEd'", ClearEditText.class);
    target.seSex = Utils.findRequiredViewAsType(source, R.id.se_sex, "field 'seSex'", TextView.class);
    target.seSexInfo = Utils.findRequiredViewAsType(source, R.id.se_sex_info, "field 'seSexInfo'", LinearLayout.class);
    target.btSaveEdit = Utils.findRequiredViewAsType(source, R.id.btSaveEdit, "field 'btSaveEdit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonEditActivity target = this.target;
    // Rejects a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seHead = null;
    target.seHeadInfo = null;
    target.seNameEd = null;
    target.seDesEd = null;
    target.seSex = null;
    target.seSexInfo = null;
    target.btSaveEdit = null;
  }
}
