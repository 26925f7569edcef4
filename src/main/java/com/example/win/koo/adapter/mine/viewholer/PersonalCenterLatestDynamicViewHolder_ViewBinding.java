/*
 * Stores five views of a row on PersonalCenterLatestDynamicViewHolder and clears them in unbind.
 * This class attaches no listener, so ivVideoCover gets no tap handler from it and unbind keeps no
 * extra view.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class PersonalCenterLatestDynamicViewHolder_ViewBinding implements Unbinder {
  private PersonalCenterLatestDynamicViewHolder target;

  @UiThread
  public PersonalCenterLatestDynamicViewHolder_ViewBinding(final PersonalCenterLatestDynamicViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if its id is missing or its view has the wrong type, so the layout must
    // hold all five.
    target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.ivBookCover, "field 'ivBookCover'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCommentContent = Utils.findRequiredViewAsType(source, R.id.tvCommentContent, "field 'tvCommentContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.ivVideoCover, "field 'ivVideoCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterLatestDynamicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above, because target is null from here on.
    this.target = null;

    target.ivBookCover = null;
    target.tvName = null;
    target.tvCommentContent = null;
    target.tvTime = null;
    target.ivVideoCover = null;
  }
}
