package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

/**
 * ButterKnife binding for EBookDetailCommentViewHolder. It fills five holder fields from the row;
 * tvLike is also the debounced click target that calls clickView. unbind nulls every field,
 * detaches the listener and rejects repeat calls.
 */
public class EBookDetailCommentViewHolder_ViewBinding implements Unbinder {
  private EBookDetailCommentViewHolder target;

  private View tvLikeView;

  @UiThread
  public EBookDetailCommentViewHolder_ViewBinding(final EBookDetailCommentViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent or the view is not a
    // RoundedImageView.
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // tvLike is found once untyped so the same view can be cast for the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tvLike, "field 'tvLike' and method 'clickView'");
    target.tvLike = Utils.castView(view, R.id.tvLike, "field 'tvLike'", TextView.class);
    // Kept so unbind can remove the listener once the holder field is null.
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Looking up tvComment after the listener is set changes nothing; each lookup is independent
    // of the others.
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EBookDetailCommentViewHolder target = this.target;
    // Fails on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvLike = null;
    target.tvComment = null;

    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
  }
}
