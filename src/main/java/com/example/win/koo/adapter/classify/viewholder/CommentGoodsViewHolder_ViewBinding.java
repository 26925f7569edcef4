/*
 * Looks up the six views of a goods comment row in the source view and assigns each to its field
 * in CommentGoodsViewHolder, checking its class. No click handlers are attached; the holder takes
 * input through its own text watcher and checkbox listener. unbind nulls the six fields and clears
 * the target, and a second call throws IllegalStateException because target is then null.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CommentGoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which reads it once and sets it to null.
   */
  private CommentGoodsViewHolder target;

  @UiThread
  public CommentGoodsViewHolder_ViewBinding(CommentGoodsViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class raises an exception that names the field, so the
    // layout must provide all six ids.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rvPhoto, "field 'rvPhoto'", RecyclerView.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvNumAlert = Utils.findRequiredViewAsType(source, R.id.tvNumAlert, "field 'tvNumAlert'", TextView.class);
    target.cbAnyone = Utils.findRequiredViewAsType(source, R.id.cbAnyone, "field 'cbAnyone'", CheckBox.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentGoodsViewHolder target = this.target;
    // Clearing target on the first unbind is what makes a repeated call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's fields are nulled; the views themselves are left as they are.
    target.rvPhoto = null;
    target.etComment = null;
    target.tvNumAlert = null;
    target.cbAnyone = null;
    target.ivCover = null;
    target.tvGoodsName = null;
  }
}
