/*
 * Connects a TopicReportViewHolder to its item view with ButterKnife. It finds tvReportName,
 * ivState and ivLine for the holder and sends rlReport taps to clickView. unbind clears them all
 * and may run only once.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class TopicReportViewHolder_ViewBinding implements Unbinder {
  private TopicReportViewHolder target;

  private View rlReportView;

  @UiThread
  public TopicReportViewHolder_ViewBinding(final TopicReportViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvReportName = Utils.findRequiredViewAsType(source, R.id.tvReportName, "field 'tvReportName'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    // ivLine is taken as a plain View with no cast, matching the holder's field type.
    target.ivLine = Utils.findRequiredView(source, R.id.ivLine, "field 'ivLine'");
    // rlReport has no holder field. Only its view is kept, in rlReportView, so the listener can be
    // removed later.
    view = Utils.findRequiredView(source, R.id.rlReport, "method 'clickView'");
    rlReportView = view;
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
    TopicReportViewHolder target = this.target;
    // A repeated call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportName = null;
    target.ivState = null;
    target.ivLine = null;

    // Removing the listener drops its captured reference to the holder.
    rlReportView.setOnClickListener(null);
    rlReportView = null;
  }
}
