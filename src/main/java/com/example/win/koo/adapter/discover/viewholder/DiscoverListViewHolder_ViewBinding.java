/*
 * Connects DiscoverListViewHolder's annotated fields and its click handler to views in an item
 * layout, and can disconnect them again. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it. It also attaches debouncing click listeners that forward
 * to clickView on both the author image and the image container. unbind clears the fields and the
 * listeners and may run only once.
 */
package com.example.win.koo.adapter.discover.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class DiscoverListViewHolder_ViewBinding implements Unbinder {
  private DiscoverListViewHolder target;

  /**
   * Kept so unbind can remove the listener from the author image.
   */
  private View view2131690323;

  /**
   * Kept so unbind can remove the listener from the image container.
   */
  private View view2131690311;

  @UiThread
  public DiscoverListViewHolder_ViewBinding(final DiscoverListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.idImg = Utils.findRequiredViewAsType(source, R.id.id_img, "field 'idImg'", ImageView.class);
    // The author image is both a field and a click target, so it is looked up once and then cast,
    // and that same view receives the listener.
    view = Utils.findRequiredView(source, R.id.id_author_img, "field 'idAuImg' and method 'clickView'");
    target.idAuImg = Utils.castView(view, R.id.id_author_img, "field 'idAuImg'", RoundedImageView.class);
    view2131690323 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.idAuthor = Utils.findRequiredViewAsType(source, R.id.id_author, "field 'idAuthor'", TextView.class);
    target.idComCount = Utils.findRequiredViewAsType(source, R.id.id_comment_count, "field 'idComCount'", TextView.class);
    target.idThumbCount = Utils.findRequiredViewAsType(source, R.id.id_thumb_count, "field 'idThumbCount'", TextView.class);
    target.idTitle = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'idTitle'", TextView.class);
    // The image container has no field, only a click binding, so it is found as a plain View.
    view = Utils.findRequiredView(source, R.id.id_img_rl, "method 'clickView'");
    view2131690311 = view;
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
    // target is set to null before anything else, so a second unbind sees null and throws instead
    // of clearing twice.
    DiscoverListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idImg = null;
    target.idAuImg = null;
    target.idAuthor = null;
    target.idComCount = null;
    target.idThumbCount = null;
    target.idTitle = null;

    // The listeners are removed so these views stop holding the anonymous listeners that reference
    // the holder.
    view2131690323.setOnClickListener(null);
    view2131690323 = null;
    view2131690311.setOnClickListener(null);
    view2131690311 = null;
  }
}
