/*
 * Connects TopicCommentActivity's bound view fields and its like click handler to the views in its
 * layout. The constructor finds each required view by id under a source view, which by default is
 * the window's decor view. It routes clicks on rlLike through a debouncing listener to clickView.
 * unbind reverses all of this and may run only once.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class TopicCommentActivity_ViewBinding implements Unbinder {
  private TopicCommentActivity target;

  /**
   * Keeps the rlLike view so unbind can detach its click listener.
   */
  private View view2131690041;

  @UiThread
  public TopicCommentActivity_ViewBinding(TopicCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicCommentActivity_ViewBinding(final TopicCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description names the field in the error.
    target.tvHtmlContent = Utils.findRequiredViewAsType(source, R.id.tvHtmlContent, "field 'tvHtmlContent'", TextView.class);
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.icLike = Utils.findRequiredViewAsType(source, R.id.icLike, "field 'icLike'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlLike, "method 'clickView'");
    view2131690041 = view;
    // The debouncing listener filters rapid repeated clicks before passing the click to clickView.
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
    TopicCommentActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHtmlContent = null;
    target.rvHead = null;
    target.icLike = null;
    target.tvState = null;
    target.tvName = null;

    view2131690041.setOnClickListener(null);
    view2131690041 = null;
  }
}
