/*
 * ButterKnife binding for AuthorIndexAnsweredViewHolder. The constructor fills seven holder fields
 * from required views in the row and sends debounced clicks on the rlListenAudioAnswer view to the
 * holder's onClickView. unbind nulls the fields and detaches that click listener, and throws if it
 * runs twice.
 */
package com.example.win.koo.adapter.author.viewholder;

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

public class AuthorIndexAnsweredViewHolder_ViewBinding implements Unbinder {
  private AuthorIndexAnsweredViewHolder target;

  private View rlListenAudioAnswerView;

  @UiThread
  public AuthorIndexAnsweredViewHolder_ViewBinding(final AuthorIndexAnsweredViewHolder target, View source) {
    this.target = target;

    View view;
    // rvHead must be a RoundedImageView in the layout; a plain ImageView under this id fails the
    // type check with IllegalStateException.
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.ivPlayStatus, "field 'ivPlayStatus'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // Looked up without a type because only its click is needed; the description string names the
    // method so a missing view produces a readable error.
    view = Utils.findRequiredView(source, R.id.rlListenAudioAnswer, "method 'onClickView'");
    // Held here only so unbind can remove the listener, since the holder has no field for this
    // view.
    rlListenAudioAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debounce drops repeat taps until it re-enables on the main thread, so a double tap
        // starts onClickView once.
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorIndexAnsweredViewHolder target = this.target;
    // target being null means unbind already ran; the second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHead = null;
    target.tvName = null;
    target.tvPublishTime = null;
    target.tvContent = null;
    target.ivPlayStatus = null;
    target.tvNum = null;
    target.tvTime = null;

    // Removing the listener stops the anonymous class from calling into a holder whose fields are
    // now null.
    rlListenAudioAnswerView.setOnClickListener(null);
    rlListenAudioAnswerView = null;
  }
}
