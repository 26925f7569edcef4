/*
 * Connects GameActivity to its layout: the constructor finds each view under the given root and
 * stores it in the activity's fields. It also gives the three download buttons a debouncing click
 * listener that forwards to clickView. It keeps its own references to those buttons so that unbind
 * can detach the listeners after it has cleared the activity's fields. A binding can be released
 * only once.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.win.koo.R;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  private View tvDownView;

  private View tvDown2View;

  private View tvDown3View;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view.
   */
  @UiThread
  public GameActivity_ViewBinding(GameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameActivity_ViewBinding(final GameActivity target, View source) {
    this.target = target;

    View view;
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // A missing view raises an error that includes this description, naming the field and the
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.tvDown, "field 'tvDown' and method 'clickView'");
    target.tvDown = Utils.castView(view, R.id.tvDown, "field 'tvDown'", TextView.class);
    tvDownView = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click, so one tap cannot start the
    // same download twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.progressbar1 = Utils.findRequiredViewAsType(source, R.id.progressbar1, "field 'progressbar1'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvDown2, "field 'tvDown2' and method 'clickView'");
    target.tvDown2 = Utils.castView(view, R.id.tvDown2, "field 'tvDown2'", TextView.class);
    tvDown2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.progressbar2 = Utils.findRequiredViewAsType(source, R.id.progressbar2, "field 'progressbar2'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvDown3, "field 'tvDown3' and method 'clickView'");
    target.tvDown3 = Utils.castView(view, R.id.tvDown3, "field 'tvDown3'", TextView.class);
    tvDown3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.progressbar3 = Utils.findRequiredViewAsType(source, R.id.progressbar3, "field 'progressbar3'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameActivity target = this.target;
    // A second call throws rather than silently doing nothing, because the target has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.tvDown = null;
    target.progressbar1 = null;
    target.tvDown2 = null;
    target.progressbar2 = null;
    target.tvDown3 = null;
    target.progressbar3 = null;

    // Removing the listeners stops the views from calling into an activity whose fields are now
    // null.
    tvDownView.setOnClickListener(null);
    tvDownView = null;
    tvDown2View.setOnClickListener(null);
    tvDown2View = null;
    tvDown3View.setOnClickListener(null);
    tvDown3View = null;
  }
}
