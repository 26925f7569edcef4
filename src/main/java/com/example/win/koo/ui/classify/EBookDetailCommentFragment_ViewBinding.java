/*
 * Connects EBookDetailCommentFragment's rvComment field to the RecyclerView with id swipe_target
 * inside the supplied root view. unbind nulls that field so the fragment holds no view reference
 * after teardown.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class EBookDetailCommentFragment_ViewBinding implements Unbinder {
  private EBookDetailCommentFragment target;

  @UiThread
  public EBookDetailCommentFragment_ViewBinding(EBookDetailCommentFragment target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvComment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookDetailCommentFragment target = this.target;
    // A second unbind call throws, because the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
  }
}
