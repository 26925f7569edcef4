/*
 * Connects ApplyLiveActivity's annotated fields and its clickView handler to views in the layout,
 * and undoes the connection in unbind. The constructor looks up each required view, casting it to
 * the field's type, and gives the three photo slots and the apply button debounced listeners that
 * all call clickView. Those four views are kept in fields so unbind can detach their listeners.
 * Once unbind has run, a second call throws.
 */
package com.example.win.koo.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class ApplyLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private ApplyLiveActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131689687;

  private View view2131689690;

  private View view2131689693;

  private View view2131689696;

  @UiThread
  public ApplyLiveActivity_ViewBinding(ApplyLiveActivity target) {
    // Uses the window's decor view as the search root, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyLiveActivity_ViewBinding(final ApplyLiveActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the field when the view is missing.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    target.ivFrontCard = Utils.findRequiredViewAsType(source, R.id.ivFrontCard, "field 'ivFrontCard'", ImageView.class);
    target.ivUpside = Utils.findRequiredViewAsType(source, R.id.ivUpside, "field 'ivUpside'", ImageView.class);
    target.ivHolderOfCard = Utils.findRequiredViewAsType(source, R.id.ivHolderOfCard, "field 'ivHolderOfCard'", ImageView.class);
    target.tvFrontCard = Utils.findRequiredViewAsType(source, R.id.tvFrontCard, "field 'tvFrontCard'", TextView.class);
    target.tvUpside = Utils.findRequiredViewAsType(source, R.id.tvUpside, "field 'tvUpside'", TextView.class);
    target.tvHolderOfCard = Utils.findRequiredViewAsType(source, R.id.tvHolderOfCard, "field 'tvHolderOfCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlFrontCard, "method 'clickView'");
    view2131689687 = view;
    // The debouncing listener drops a click that follows another one too quickly, so one tap opens
    // only one flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUpsideCard, "method 'clickView'");
    view2131689690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlHolderOfCard, "method 'clickView'");
    view2131689693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btApply, "method 'clickView'");
    view2131689696 = view;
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
    ApplyLiveActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are nulled so the activity holds none of them after unbinding.
    target.cbAgree = null;
    target.ivFrontCard = null;
    target.ivUpside = null;
    target.ivHolderOfCard = null;
    target.tvFrontCard = null;
    target.tvUpside = null;
    target.tvHolderOfCard = null;

    // Listeners are removed because each one references the activity through target.
    view2131689687.setOnClickListener(null);
    view2131689687 = null;
    view2131689690.setOnClickListener(null);
    view2131689690 = null;
    view2131689693.setOnClickListener(null);
    view2131689693 = null;
    view2131689696.setOnClickListener(null);
    view2131689696 = null;
  }
}
