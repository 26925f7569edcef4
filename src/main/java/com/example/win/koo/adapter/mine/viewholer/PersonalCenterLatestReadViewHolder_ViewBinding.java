/*
 * Puts ivBook, tvName and the llContent container onto PersonalCenterLatestReadViewHolder and
 * forwards taps on the container to clickView. Unbind nulls the fields and detaches the listener.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class PersonalCenterLatestReadViewHolder_ViewBinding implements Unbinder {
  private PersonalCenterLatestReadViewHolder target;

  /**
   * Held apart from target.llContent so that the listener can be detached after that field is
   * nulled.
   */
  private View llContentView;

  @UiThread
  public PersonalCenterLatestReadViewHolder_ViewBinding(final PersonalCenterLatestReadViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.ivBook, "field 'ivBook'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The message names both the field and the handler method, and appears in the exception if
    // llContent is absent.
    view = Utils.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'clickView'");
    target.llContent = Utils.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    // Taps that arrive too close together are filtered out before clickView runs.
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
    PersonalCenterLatestReadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail fast.
    this.target = null;

    target.ivBook = null;
    target.tvName = null;
    target.llContent = null;

    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
