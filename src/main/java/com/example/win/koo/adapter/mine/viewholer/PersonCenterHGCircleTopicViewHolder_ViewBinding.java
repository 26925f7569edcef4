/*
 * Connects a PersonCenterHGCircleTopicViewHolder to its row view. The constructor looks up each
 * annotated view by id, assigns it to the holder's fields, and routes rlContent clicks to
 * clickView through a debouncing listener. unbind reverses this by clearing each field and the
 * click listener, and it may run only once per binding.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class PersonCenterHGCircleTopicViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private PersonCenterHGCircleTopicViewHolder target;

  /**
   * Kept so unbind can remove the listener this binding put on rlContent.
   */
  private View view2131689813;

  @UiThread
  public PersonCenterHGCircleTopicViewHolder_ViewBinding(
      final PersonCenterHGCircleTopicViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.ivFirstPhoto = Utils.findRequiredViewAsType(source, R.id.ivFirstPhoto, "field 'ivFirstPhoto'", RoundedImageView.class);
    target.ivSecondPhoto = Utils.findRequiredViewAsType(source, R.id.ivSecondPhoto, "field 'ivSecondPhoto'", RoundedImageView.class);
    target.ivThirdPhoto = Utils.findRequiredViewAsType(source, R.id.ivThirdPhoto, "field 'ivThirdPhoto'", RoundedImageView.class);
    target.tvBottomJoinDetail = Utils.findRequiredViewAsType(source, R.id.tvBottomJoinDetail, "field 'tvBottomJoinDetail'", TextView.class);
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tvDetail, "field 'tvDetail'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llPhoto = Utils.findRequiredViewAsType(source, R.id.llPhoto, "field 'llPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
    view2131689813 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches clickView once.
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
    PersonCenterHGCircleTopicViewHolder target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFirstPhoto = null;
    target.ivSecondPhoto = null;
    target.ivThirdPhoto = null;
    target.tvBottomJoinDetail = null;
    target.rvHead = null;
    target.tvTime = null;
    target.tvNickName = null;
    target.tvDetail = null;
    target.tvTitle = null;
    target.llPhoto = null;

    // Removing the listener drops the anonymous class's reference to target, so rlContent no
    // longer holds the holder.
    view2131689813.setOnClickListener(null);
    view2131689813 = null;
  }
}
