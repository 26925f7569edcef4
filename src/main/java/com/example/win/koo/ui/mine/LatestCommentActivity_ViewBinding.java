/*
 * Connects LatestCommentActivity to its layout: it stores the list, the swipe layout and the empty
 * view in the activity's fields, and it forwards debounced btGo clicks to clickView. unbind clears
 * the fields and detaches the listener, and it may be called only once.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class LatestCommentActivity_ViewBinding implements Unbinder {
  private LatestCommentActivity target;

  private View btGoView;

  @UiThread
  public LatestCommentActivity_ViewBinding(LatestCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LatestCommentActivity_ViewBinding(final LatestCommentActivity target, View source) {
    this.target = target;

    View view;
    // The field is named rvComment, but the view is found by the id swipe_target.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvComment'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    // btGo has no field in the activity, only a click method; the view is kept here solely so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btGo, "method 'clickView'");
    btGoView = view;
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
    LatestCommentActivity target = this.target;
    // Throws on a second call, since the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.swipeToLoadLayout = null;
    target.rlEmpty = null;

    btGoView.setOnClickListener(null);
    btGoView = null;
  }
}
