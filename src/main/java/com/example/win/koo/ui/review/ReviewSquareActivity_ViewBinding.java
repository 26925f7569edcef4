/*
 * Binds ReviewSquareActivity's two tab views by resource ID and type, searching the decor view
 * when no root is given, and clears them in unbind. A second unbind throws because the stored
 * target is nulled first.
 */
package com.example.win.koo.ui.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.CustomerFragmentTab;

public class ReviewSquareActivity_ViewBinding implements Unbinder {
  private ReviewSquareActivity target;

  @UiThread
  public ReviewSquareActivity_ViewBinding(ReviewSquareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewSquareActivity_ViewBinding(ReviewSquareActivity target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the ID or holds a view of another class.
    target.reHot = Utils.findRequiredViewAsType(source, R.id.re_hot, "field 'reHot'", CustomerFragmentTab.class);
    target.reSquare = Utils.findRequiredViewAsType(source, R.id.re_square, "field 'reSquare'", CustomerFragmentTab.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewSquareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reHot = null;
    target.reSquare = null;
  }
}
