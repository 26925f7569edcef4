/*
 * Connects AuthorLiveListViewHolder's view fields and its clickView handler to views found in an
 * item layout, and undoes both in unbind. Each lookup fails at construction if the layout lacks a
 * required view. The two click targets share one handler.
 */
package com.example.win.koo.adapter.author.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class AuthorLiveListViewHolder_ViewBinding implements Unbinder {
  private AuthorLiveListViewHolder target;

  /**
   * Views that carry listeners are kept so unbind can detach them; ial_rl has a listener but no
   * holder field.
   */
  private View ialBeginView;

  private View ialRlView;

  @UiThread
  public AuthorLiveListViewHolder_ViewBinding(final AuthorLiveListViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.ialTitle = Utils.findRequiredViewAsType(source, R.id.ial_title, "field 'ialTitle'", TextView.class);
    target.ialTime = Utils.findRequiredViewAsType(source, R.id.ial_time, "field 'ialTime'", TextView.class);
    target.ialInvalid = Utils.findRequiredViewAsType(source, R.id.ial_invalid, "field 'ialInvalid'", TextView.class);
    // ial_begin is both a field and a click target, so it is looked up once, then cast and stored
    // for both uses.
    view = Utils.findRequiredView(source, R.id.ial_begin, "field 'ialBegin' and method 'clickView'");
    target.ialBegin = Utils.castView(view, R.id.ial_begin, "field 'ialBegin'", TextView.class);
    ialBeginView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before forwarding the
    // tapped view to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ial_rl, "method 'clickView'");
    ialRlView = view;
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
    AuthorLiveListViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ialTitle = null;
    target.ialTime = null;
    target.ialInvalid = null;
    target.ialBegin = null;

    ialBeginView.setOnClickListener(null);
    ialBeginView = null;
    ialRlView.setOnClickListener(null);
    ialRlView = null;
  }
}
