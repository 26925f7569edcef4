/*
 * Finds the personal-centre display activity's views under a root view, stores them in the
 * activity's fields, and sends clicks on the add-follow text to the activity's clickView through a
 * debouncing listener. The two-argument constructor does the lookups, and the one-argument one
 * passes the window's decor view as the root. unbind may run only once. It nulls every field and
 * detaches the listener, so neither side keeps the activity's views.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class PersonalCenterDisplayActivity_ViewBinding implements Unbinder {
  private PersonalCenterDisplayActivity target;

  /**
   * Holds the add-follow view only so that unbind can remove its click listener later. The
   * activity's own tvAddFollow field is cleared separately.
   */
  private View view2131689969;

  @UiThread
  public PersonalCenterDisplayActivity_ViewBinding(PersonalCenterDisplayActivity target) {
    // The decor view is the lookup root, so setContentView must already have run. Otherwise the
    // required lookups below throw because the views are missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterDisplayActivity_ViewBinding(final PersonalCenterDisplayActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvLatestRead = Utils.findRequiredViewAsType(source, R.id.rvLatestRead, "field 'rvLatestRead'", RecyclerView.class);
    target.rvLatestDynamic = Utils.findRequiredViewAsType(source, R.id.rvLatestDynamic, "field 'rvLatestDynamic'", RecyclerView.class);
    // tvAddFollow is both a field and a click target. It is found once as a plain View, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tvAddFollow, "field 'tvAddFollow' and method 'clickView'");
    target.tvAddFollow = Utils.castView(view, R.id.tvAddFollow, "field 'tvAddFollow'", TextView.class);
    view2131689969 = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still pending,
    // so a rapid double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCenterDisplayActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails loudly here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLatestRead = null;
    target.rvLatestDynamic = null;
    target.tvAddFollow = null;
    target.tvFollow = null;
    target.tvFans = null;
    target.rvHead = null;
    target.tvNickName = null;
    target.ivSex = null;
    target.tvIntroduce = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which was
    // captured through the final target parameter.
    view2131689969.setOnClickListener(null);
    view2131689969 = null;
  }
}
