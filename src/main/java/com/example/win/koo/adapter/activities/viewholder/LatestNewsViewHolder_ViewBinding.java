/*
 * ButterKnife binding for LatestNewsViewHolder. The constructor looks up four required views in
 * the row's source view and writes them into the holder's fields. It also routes a debounced click
 * on the llContent view to the holder's clickView. unbind clears those fields and the listener,
 * and may run only once per binding.
 */
package com.example.win.koo.adapter.activities.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class LatestNewsViewHolder_ViewBinding implements Unbinder {
  private LatestNewsViewHolder target;

  private View llContentView;

  @UiThread
  public LatestNewsViewHolder_ViewBinding(final LatestNewsViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout mismatch fails here at bind time.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llContent, "method 'clickView'");
    // Kept in this binding because the holder has no field for llContent; unbind needs it to
    // remove the listener.
    llContentView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a very fast double tap calls clickView once.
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
    LatestNewsViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;

    llContentView.setOnClickListener(null);
    llContentView = null;
  }
}
