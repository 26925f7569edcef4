/*
 * Connects an HGCircleTopicViewHolder to its row view. Five views are looked up and assigned
 * directly, and llContent also gets a debounced click listener that calls the holder's clickView
 * with the tapped view. The listener's view is kept in llContentView because the holder field is
 * nulled during unbind before the listener is removed. Every lookup fails with an exception on a
 * missing id or a wrong view type.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class HGCircleTopicViewHolder_ViewBinding implements Unbinder {
  private HGCircleTopicViewHolder target;

  private View llContentView;

  @UiThread
  public HGCircleTopicViewHolder_ViewBinding(final HGCircleTopicViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBottomJoinFollow = Utils.findRequiredViewAsType(source, R.id.tvBottomJoinFollow, "field 'tvBottomJoinFollow'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rvPhoto, "field 'rvPhoto'", RecyclerView.class);
    target.btTop = Utils.findRequiredViewAsType(source, R.id.btTop, "field 'btTop'", Button.class);
    target.btStatus = Utils.findRequiredViewAsType(source, R.id.btStatus, "field 'btStatus'", Button.class);
    // The description names both the field and the method, so an error message points at both uses
    // of llContent.
    view = Utils.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'clickView'");
    target.llContent = Utils.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    llContentView = view;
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
    HGCircleTopicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvBottomJoinFollow = null;
    target.rvPhoto = null;
    target.btTop = null;
    target.btStatus = null;
    target.llContent = null;

    // Removing the listener drops its reference to target, which would otherwise stay reachable
    // from the row view.
    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
