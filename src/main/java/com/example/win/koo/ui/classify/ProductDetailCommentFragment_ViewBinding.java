/*
 * Connects ProductDetailCommentFragment's annotated fields to views in its inflated layout and
 * routes clicks on the write-comment icon and the refresh button to clickView. The constructor
 * looks up every view by id, and unbind() reverses the work by clearing the fields and detaching
 * both listeners.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class ProductDetailCommentFragment_ViewBinding implements Unbinder {
  private ProductDetailCommentFragment target;

  /**
   * Holds the write-comment view so that unbind() can remove its click listener.
   */
  private View view2131690153;

  /**
   * Holds the refresh button, which has no field in the fragment, so that unbind() can detach its
   * listener.
   */
  private View view2131690617;

  @UiThread
  public ProductDetailCommentFragment_ViewBinding(final ProductDetailCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvComment'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Required lookups throw if the id is absent from the layout, naming the field or method in
    // the message.
    view = Utils.findRequiredView(source, R.id.ivWriteComment, "field 'ivWriteComment' and method 'clickView'");
    target.ivWriteComment = Utils.castView(view, R.id.ivWriteComment, "field 'ivWriteComment'", ImageView.class);
    view2131690153 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding them to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llRefresh, "method 'clickView'");
    view2131690617 = view;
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
    ProductDetailCommentFragment target = this.target;
    // A second unbind() call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.swipeToLoadLayout = null;
    target.ivWriteComment = null;
    target.rlEmpty = null;

    view2131690153.setOnClickListener(null);
    view2131690153 = null;
    view2131690617.setOnClickListener(null);
    view2131690617 = null;
  }
}
