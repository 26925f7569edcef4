/*
 * Connects a BrowseVideoListViewHolder to its item view. The constructor looks up each required
 * view by id, stores it in the holder's fields, and attaches click listeners on id_author_img and
 * id_img_rl that forward to clickView. unbind reverses all of this and may run only once. The two
 * view fields exist so that the listeners can be removed later.
 */
package com.example.win.koo.adapter.mine.viewholer;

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

public class BrowseVideoListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses it as the flag that binding is still active.
   */
  private BrowseVideoListViewHolder target;

  /**
   * Holds the id_author_img view so unbind can detach its listener; view2131690311 holds id_img_rl
   * for the same reason.
   */
  private View view2131690323;

  private View view2131690311;

  @UiThread
  public BrowseVideoListViewHolder_ViewBinding(final BrowseVideoListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails right away with the quoted field name if the layout lacks the id or
    // the view has a different type.
    target.idImg = Utils.findRequiredViewAsType(source, R.id.id_img, "field 'idImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.id_author_img, "field 'idAuImg' and method 'clickView'");
    target.idAuImg = Utils.castView(view, R.id.id_author_img, "field 'idAuImg'", RoundedImageView.class);
    view2131690323 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap calls clickView once.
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
    // id_img_rl has no field in the holder; only its listener is attached, and this is how cover
    // taps reach clickView.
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
    BrowseVideoListViewHolder target = this.target;
    // A null target means unbind already ran. The target is cleared before the fields are, so a
    // second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idImg = null;
    target.idAuImg = null;
    target.idAuthor = null;
    target.idComCount = null;
    target.idThumbCount = null;
    target.idTitle = null;

    // The listeners are removed so these views no longer hold references back to the holder after
    // unbinding.
    view2131690323.setOnClickListener(null);
    view2131690323 = null;
    view2131690311.setOnClickListener(null);
    view2131690311 = null;
  }
}
