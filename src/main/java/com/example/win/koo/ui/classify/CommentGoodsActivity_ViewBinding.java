/*
 * Connects the activity to its layout: it looks up the RecyclerView and RelativeLayout by id and
 * routes clicks on back and btCommit to clickView through debouncing listeners. unbind clears
 * those fields and listeners, and it may run only once; a second call throws.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CommentGoodsActivity_ViewBinding implements Unbinder {
  private CommentGoodsActivity target;

  private View backView;
  private View btCommitView;

  @UiThread
  public CommentGoodsActivity_ViewBinding(CommentGoodsActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentGoodsActivity_ViewBinding(final CommentGoodsActivity target, View source) {
    this.target = target;

    View view;
    // These ids must exist in the layout, so setContentView has to run before binding, as onCreate
    // does.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
    backView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap calls clickView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCommit, "method 'clickView'");
    btCommitView = view;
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
    CommentGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails the check above.
    this.target = null;

    target.rvComment = null;
    target.rlContent = null;

    backView.setOnClickListener(null);
    backView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
