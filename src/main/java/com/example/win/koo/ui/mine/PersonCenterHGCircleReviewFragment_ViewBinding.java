/*
 * Binds the review fragment's two tab views, reHot and reSquare, to the layout by id when
 * constructed and clears them again on unbind, so those fields are non-null only between
 * construction and unbind.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.CustomerFragmentTab;

public class PersonCenterHGCircleReviewFragment_ViewBinding implements Unbinder {
  private PersonCenterHGCircleReviewFragment target;

  @UiThread
  public PersonCenterHGCircleReviewFragment_ViewBinding(PersonCenterHGCircleReviewFragment target,
      View source) {
    this.target = target;

    target.reHot = Utils.findRequiredViewAsType(source, R.id.re_hot, "field 'reHot'", CustomerFragmentTab.class);
    target.reSquare = Utils.findRequiredViewAsType(source, R.id.re_square, "field 'reSquare'", CustomerFragmentTab.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCenterHGCircleReviewFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reHot = null;
    target.reSquare = null;
  }
}
