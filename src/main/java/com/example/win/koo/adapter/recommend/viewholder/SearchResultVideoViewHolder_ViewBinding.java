/*
 * Connects a SearchResultVideoViewHolder to its item view with ButterKnife. The constructor finds
 * the id_title, id_author_img, id_author, id_thumb_count and id_img views in source and stores
 * them in the holder's fields. Taps on id_author_img and on id_img both go to the holder's
 * clickView. unbind undoes all of this and may run only once per binding.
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
import com.example.win.koo.view.roundimage.RoundedImageView;

public class SearchResultVideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SearchResultVideoViewHolder target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after it has
   * cleared the holder's own fields.
   */
  private View idAuthorImgView;

  private View idImgView;

  @UiThread
  public SearchResultVideoViewHolder_ViewBinding(final SearchResultVideoViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.id_title = Utils.findRequiredViewAsType(source, R.id.id_title, "field 'id_title'", TextView.class);
    // findRequiredView throws when the id is missing from source, so the item layout must contain
    // every id looked up here.
    view = Utils.findRequiredView(source, R.id.id_author_img, "field 'id_author_img' and method 'clickView'");
    target.id_author_img = Utils.castView(view, R.id.id_author_img, "field 'id_author_img'", RoundedImageView.class);
    idAuthorImgView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling clickView. clickView
    // receives the tapped view, so it can tell the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.id_author = Utils.findRequiredViewAsType(source, R.id.id_author, "field 'id_author'", TextView.class);
    target.id_thumb_count = Utils.findRequiredViewAsType(source, R.id.id_thumb_count, "field 'id_thumb_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_img, "field 'idImg' and method 'clickView'");
    target.idImg = Utils.castView(view, R.id.id_img, "field 'idImg'", ImageView.class);
    idImgView = view;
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
    SearchResultVideoViewHolder target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_title = null;
    target.id_author_img = null;
    target.id_author = null;
    target.id_thumb_count = null;
    target.idImg = null;

    // Clearing the listeners drops the anonymous classes' captured reference to the holder.
    idAuthorImgView.setOnClickListener(null);
    idAuthorImgView = null;
    idImgView.setOnClickListener(null);
    idImgView = null;
  }
}
