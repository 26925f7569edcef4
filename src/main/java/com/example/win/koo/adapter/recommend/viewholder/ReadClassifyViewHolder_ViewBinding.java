/*
 * Connects ReadClassifyViewHolder to its layout. The cover image and title are assigned to their
 * fields, and debounced clicks on the fmContent container go to clickView. The container is kept
 * only so its listener can be cleared later. unbind nulls both fields and the listener, and throws
 * IllegalStateException on a second call.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class ReadClassifyViewHolder_ViewBinding implements Unbinder {
  private ReadClassifyViewHolder target;

  private View view2131689988;

  @UiThread
  public ReadClassifyViewHolder_ViewBinding(final ReadClassifyViewHolder target, View source) {
    this.target = target;

    View view;
    // ivCover must be a RoundedImageView; a view of another class under that id throws here.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // fmContent is bound for its click only, so the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.fmContent, "method 'clickView'");
    view2131689988 = view;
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
    ReadClassifyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvName = null;

    view2131689988.setOnClickListener(null);
    view2131689988 = null;
  }
}
