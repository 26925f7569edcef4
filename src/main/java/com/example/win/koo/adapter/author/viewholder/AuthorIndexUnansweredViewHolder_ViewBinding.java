/*
 * ButterKnife binding for AuthorIndexUnansweredViewHolder. It assigns five required views from the
 * row into the holder and routes debounced clicks on llRecord to the holder's clickView. unbind
 * reverses both steps and can be called only once.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class AuthorIndexUnansweredViewHolder_ViewBinding implements Unbinder {
  private AuthorIndexUnansweredViewHolder target;

  private View llRecordView;

  @UiThread
  public AuthorIndexUnansweredViewHolder_ViewBinding(final AuthorIndexUnansweredViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field name if the id is absent or
    // of the wrong type, for example if rvHead is not a RoundedImageView.
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvQuestionPersonNum = Utils.findRequiredViewAsType(source, R.id.tvQuestionPersonNum, "field 'tvQuestionPersonNum'", TextView.class);
    // llRecord is a click target only, so it is found as a plain View and never stored on the
    // holder.
    view = Utils.findRequiredView(source, R.id.llRecord, "method 'clickView'");
    // Kept so that unbind can clear its listener later.
    llRecordView = view;
    // Debounced, so a rapid second tap is ignored and clickView runs once per burst.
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
    AuthorIndexUnansweredViewHolder target = this.target;
    // Guards against a double unbind, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvQuestionPersonNum = null;

    // Detaching the listener matters because the fields it would use are now null.
    llRecordView.setOnClickListener(null);
    llRecordView = null;
  }
}
