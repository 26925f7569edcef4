/*
 * Connects a MyFollowsViewHolder to its row view. The constructor fills the three view fields by
 * id and forwards clicks on tvAddFollow and llContent to clickView through debouncing listeners.
 * unbind clears the fields and removes both listeners, and it throws if it is called a second
 * time.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class MyFollowsViewHolder_ViewBinding implements Unbinder {
  private MyFollowsViewHolder target;

  /**
   * Holds the tvAddFollow view so unbind can remove its listener; view2131689823 keeps llContent
   * for the same reason.
   */
  private View view2131689969;

  private View view2131689823;

  @UiThread
  public MyFollowsViewHolder_ViewBinding(final MyFollowsViewHolder target, View source) {
    this.target = target;

    View view;
    // tvAddFollow is looked up once and serves as both the field and the click target, so a
    // missing id fails with both uses named.
    view = Utils.findRequiredView(source, R.id.tvAddFollow, "field 'tvAddFollow' and method 'clickView'");
    target.tvAddFollow = Utils.castView(view, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
    view2131689969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // llContent has no field in the holder; only its listener is attached, and this is how row
    // taps reach clickView.
    view = Utils.findRequiredView(source, R.id.llContent, "method 'clickView'");
    view2131689823 = view;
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
    MyFollowsViewHolder target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind fails here instead
    // of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddFollow = null;
    target.rvHead = null;
    target.tvName = null;

    view2131689969.setOnClickListener(null);
    view2131689969 = null;
    view2131689823.setOnClickListener(null);
    view2131689823 = null;
  }
}
