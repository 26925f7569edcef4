/*
 * Binds the views of AddNewActivity by id. It makes the region label and the save button call
 * clickView through debouncing listeners. It also keeps those two views so that unbind can remove
 * the listeners again.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.ClearEditText;

public class AddNewActivity_ViewBinding implements Unbinder {
  private AddNewActivity target;

  private View naAddView;
  private View addSaveView;

  @UiThread
  public AddNewActivity_ViewBinding(AddNewActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewActivity_ViewBinding(final AddNewActivity target, View source) {
    this.target = target;

    View view;
    target.comBack = Utils.findRequiredViewAsType(source, R.id.com_back, "field 'comBack'", ImageView.class);
    target.comTitle = Utils.findRequiredViewAsType(source, R.id.com_title, "field 'comTitle'", TextView.class);
    target.naNameEd = Utils.findRequiredViewAsType(source, R.id.na_name_ed, "field 'naNameEd'", ClearEditText.class);
    // The view is looked up once and then cast, so the same instance fills the field and gets the
    // click listener. The message names both the field and the method for lookup errors.
    view = Utils.findRequiredView(source, R.id.na_add, "field 'naAdd' and method 'clickView'");
    target.naAdd = Utils.castView(view, R.id.na_add, "field 'naAdd'", TextView.class);
    naAddView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession before it
    // passes the click on to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.naDetailEd = Utils.findRequiredViewAsType(source, R.id.na_detail_ed, "field 'naDetailEd'", ClearEditText.class);
    target.naPostEd = Utils.findRequiredViewAsType(source, R.id.na_post_ed, "field 'naPostEd'", ClearEditText.class);
    target.naTelEd = Utils.findRequiredViewAsType(source, R.id.na_tel_ed, "field 'naTelEd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.add_save, "field 'addSave' and method 'clickView'");
    target.addSave = Utils.castView(view, R.id.add_save, "field 'addSave'", TextView.class);
    // The view is kept here because unbind has to reach it after the target's field is cleared.
    addSaveView = view;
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
    AddNewActivity target = this.target;
    // The target is cleared first, so a second unbind throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comBack = null;
    target.comTitle = null;
    target.naNameEd = null;
    target.naAdd = null;
    target.naDetailEd = null;
    target.naPostEd = null;
    target.naTelEd = null;
    target.addSave = null;

    // Removing the listeners drops their captured reference to the activity, and clearing the
    // fields drops the view references.
    naAddView.setOnClickListener(null);
    naAddView = null;
    addSaveView.setOnClickListener(null);
    addSaveView = null;
  }
}
