/*
 * Sets five view fields on LatestDynamicViewHolder and makes taps on the ivVideoCover image call
 * its clickView. ivBookCover is bound as a field only and gets no tap handler here.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class LatestDynamicViewHolder_ViewBinding implements Unbinder {
  private LatestDynamicViewHolder target;

  /**
   * An extra handle on the ivVideoCover view, which unbind needs to detach the listener once the
   * holder field is gone.
   */
  private View ivVideoCoverView;

  @UiThread
  public LatestDynamicViewHolder_ViewBinding(final LatestDynamicViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.ivBookCover, "field 'ivBookCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivVideoCover, "field 'ivVideoCover' and method 'clickView'");
    // Checks that ivVideoCover is an ImageView; findRequiredView has already made sure it exists.
    target.ivVideoCover = Utils.castView(view, R.id.ivVideoCover, "field 'ivVideoCover'", ImageView.class);
    ivVideoCoverView = view;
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
    LatestDynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulls target now, so a repeat unbind fails the check instead of clearing the fields twice.
    this.target = null;

    target.tvCommentContent = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivBookCover = null;
    target.ivVideoCover = null;

    // Removing the listener stops the view from calling clickView on a holder whose fields are now
    // null.
    ivVideoCoverView.setOnClickListener(null);
    ivVideoCoverView = null;
  }
}
