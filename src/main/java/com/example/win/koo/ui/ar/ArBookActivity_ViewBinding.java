/*
 * Looks up the eight views ArBookActivity uses and stores each in the matching activity field: a
 * loading text, back and search icons, the search bar with its text field and clear icon, a
 * SpeedRecyclerView, and a blur image. unbind sets all eight back to null.
 */
package com.example.win.koo.ui.ar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.SpeedRecyclerView;

public class ArBookActivity_ViewBinding implements Unbinder {
  private ArBookActivity target;

  @UiThread
  public ArBookActivity_ViewBinding(ArBookActivity target) {
    // The decor view holds these views only after the activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArBookActivity_ViewBinding(final ArBookActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing or
    // the view has another class, so a layout change fails at bind time rather than later.
    target.ab_loading = Utils.findRequiredViewAsType(source, R.id.ab_loading, "field 'ab_loading'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.ivSearchDel = Utils.findRequiredViewAsType(source, R.id.ivSearchDel, "field 'ivSearchDel'", ImageView.class);
    // The recyclerView id is bound as the custom SpeedRecyclerView, so the layout element must be
    // that class or a subclass of it.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SpeedRecyclerView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.ab_loading = null;
    target.ivBack = null;
    target.rlSearch = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ivSearchDel = null;
    target.mRecyclerView = null;
    target.blurView = null;
  }
}
