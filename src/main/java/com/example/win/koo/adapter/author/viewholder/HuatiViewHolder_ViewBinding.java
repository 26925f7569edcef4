/*
 * Connects a HuatiViewHolder to the views inside one inflated item layout, and later disconnects
 * them. The constructor finds each required child of source by id, stores it in the holder's
 * fields and attaches a click listener to the row container. unbind clears those same fields and
 * detaches the listener, so it must follow the constructor once and only once.
 */
package com.example.win.koo.adapter.author.viewholder;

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

public class HuatiViewHolder_ViewBinding implements Unbinder {
  private HuatiViewHolder target;

  /**
   * This view is kept apart from the holder's field because unbind nulls target.iahHuatiRl before
   * it removes the listener, so this copy is what it still uses.
   */
  private View iahHuatiRlView;

  @UiThread
  public HuatiViewHolder_ViewBinding(final HuatiViewHolder target, View source) {
    this.target = target;

    View view;
    target.iahImg1 = Utils.findRequiredViewAsType(source, R.id.iah_img1, "field 'iahImg1'", ImageView.class);
    target.iahImg2 = Utils.findRequiredViewAsType(source, R.id.iah_img2, "field 'iahImg2'", ImageView.class);
    target.iahImg3 = Utils.findRequiredViewAsType(source, R.id.iah_img3, "field 'iahImg3'", ImageView.class);
    // A single lookup gives one view for both the container field and the click handler.
    view = Utils.findRequiredView(source, R.id.iah_huati_rl, "field 'iahHuatiRl' and method 'clickView'");
    target.iahHuatiRl = Utils.castView(view, R.id.iah_huati_rl, "field 'iahHuatiRl'", LinearLayout.class);
    iahHuatiRlView = view;
    // Taps go through the debouncing listener before reaching target.clickView, so quick repeated
    // taps do not each trigger it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.iahTitle = Utils.findRequiredViewAsType(source, R.id.iah_title, "field 'iahTitle'", TextView.class);
    target.iahBook = Utils.findRequiredViewAsType(source, R.id.iah_book, "field 'iahBook'", TextView.class);
    target.iahImgs = Utils.findRequiredViewAsType(source, R.id.iah_huati_imgs, "field 'iahImgs'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuatiViewHolder target = this.target;
    // A second unbind fails here instead of quietly acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iahImg1 = null;
    target.iahImg2 = null;
    target.iahImg3 = null;
    target.iahHuatiRl = null;
    target.iahTitle = null;
    target.iahBook = null;
    target.iahImgs = null;

    iahHuatiRlView.setOnClickListener(null);
    iahHuatiRlView = null;
  }
}
