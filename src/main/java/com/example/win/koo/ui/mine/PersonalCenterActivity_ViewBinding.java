/*
 * Binds PersonalCenterActivity's six view fields and its clickView handler. The constructor looks
 * up each view by id in a source view, which by default is the activity window's decor view. It
 * assigns the fields on the target and, for the six clickable views, sets a
 * DebouncingOnClickListener that forwards to target.clickView. Each clickable view is also kept in
 * a field of this class so unbind can later remove its listener and clear the target's fields.
 */
package com.example.win.koo.ui.mine;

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

public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Null means the bindings have already been
   * cleared.
   */
  private PersonalCenterActivity target;

  /**
   * This and the next five fields hold the clickable views, only so unbind can detach their
   * listeners.
   */
  private View view2131689970;

  private View view2131689971;

  private View view2131689977;

  private View view2131689976;

  private View view2131689975;

  private View view2131689974;

  @UiThread
  public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    // Uses the decor view as the source, so the content layout must already be set. onCreate calls
    // setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the source. The description string names both the
    // field and the method for that error message.
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'clickView'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    view2131689970 = view;
    // The listener filters rapid repeat clicks and passes the clicked view, so clickView can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFans, "field 'tvFans' and method 'clickView'");
    target.tvFans = Utils.castView(view, R.id.tvFans, "field 'tvFans'", TextView.class);
    view2131689971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These four views are display-only: each is looked up and cast in one call, and no listener
    // is attached.
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", ImageView.class);
    // This view and the next three are click targets only. The activity has no field for them, so
    // just the local reference is kept here.
    view = Utils.findRequiredView(source, R.id.rlBrowseVideo, "method 'clickView'");
    view2131689977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLatestComment, "method 'clickView'");
    view2131689976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLatestRead, "method 'clickView'");
    view2131689975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPersonInfo, "method 'clickView'");
    view2131689974 = view;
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
    PersonalCenterActivity target = this.target;
    // A second call to unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so they cannot be used after unbinding.
    target.tvFollow = null;
    target.tvFans = null;
    target.rvHead = null;
    target.tvNickName = null;
    target.tvIntroduce = null;
    target.ivSex = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    view2131689970.setOnClickListener(null);
    view2131689970 = null;
    view2131689971.setOnClickListener(null);
    view2131689971 = null;
    view2131689977.setOnClickListener(null);
    view2131689977 = null;
    view2131689976.setOnClickListener(null);
    view2131689976 = null;
    view2131689975.setOnClickListener(null);
    view2131689975 = null;
    view2131689974.setOnClickListener(null);
    view2131689974 = null;
  }
}
