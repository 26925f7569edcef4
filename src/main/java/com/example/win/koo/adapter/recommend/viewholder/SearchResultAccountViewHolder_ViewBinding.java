/*
 * Connects a SearchResultAccountViewHolder to its layout. The constructor assigns all four holder
 * views: the content area, avatar, name and follow button. Only the content area and the follow
 * button get click listeners, and both call clickView. Those two clickable views are kept in
 * fields so unbind can remove their listeners after it nulls the holder's fields.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class SearchResultAccountViewHolder_ViewBinding implements Unbinder {
  private SearchResultAccountViewHolder target;

  private View view2131689813;

  private View view2131689970;

  @UiThread
  public SearchResultAccountViewHolder_ViewBinding(SearchResultAccountViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlContent, "field 'rlContent' and method 'clickView'");
    target.rlContent = Utils.castView(view, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    view2131689813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The avatar and name are found and cast in one step, since they get no listener.
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'clickView'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
    view2131689970 = view;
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
    // Copying target into a local first lets the method null the field and still clear the
    // holder's views. A second unbind finds null and throws.
    SearchResultAccountViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.rvHead = null;
    target.tvName = null;
    target.tvFollow = null;

    view2131689813.setOnClickListener(null);
    view2131689813 = null;
    view2131689970.setOnClickListener(null);
    view2131689970 = null;
  }
}
