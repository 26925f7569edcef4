/*
 * Connects a ReviewCommentViewHolder to its layout. The constructor looks up the four required
 * views by id, casts each one to its field's type, and routes avatar clicks to clickView through a
 * DebouncingOnClickListener. unbind reverses this once, nulling the holder's fields and the
 * avatar's listener.
 */
package com.example.win.koo.adapter.review.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class ReviewCommentViewHolder_ViewBinding implements Unbinder {
  private ReviewCommentViewHolder target;

  private View ircHeadView;

  @UiThread
  public ReviewCommentViewHolder_ViewBinding(final ReviewCommentViewHolder target, View source) {
    this.target = target;

    View view;
    target.ircDate = Utils.findRequiredViewAsType(source, R.id.irc_date, "field 'ircDate'", TextView.class);
    // A required lookup throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.irc_head, "field 'ircHead' and method 'clickView'");
    target.ircHead = Utils.castView(view, R.id.irc_head, "field 'ircHead'", RoundedImageView.class);
    ircHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ircName = Utils.findRequiredViewAsType(source, R.id.irc_name, "field 'ircName'", TextView.class);
    target.ircContent = Utils.findRequiredViewAsType(source, R.id.irc_content, "field 'ircContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewCommentViewHolder target = this.target;
    // A second unbind call fails here because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ircDate = null;
    target.ircHead = null;
    target.ircName = null;
    target.ircContent = null;

    // Removing the listener drops the anonymous class that still refers back to the holder.
    ircHeadView.setOnClickListener(null);
    ircHeadView = null;
  }
}
