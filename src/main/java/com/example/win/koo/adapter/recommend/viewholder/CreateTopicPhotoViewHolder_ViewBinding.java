/*
 * Binds ivCover and ivDel on a CreateTopicPhotoViewHolder by id, and routes ivDel clicks to the
 * holder's clickView through a debouncing listener. unbind nulls both fields, removes that click
 * listener and rejects a second call.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CreateTopicPhotoViewHolder_ViewBinding implements Unbinder {
  private CreateTopicPhotoViewHolder target;

  /**
   * The delete view is kept here so that unbind can remove its click listener after the holder's
   * own field has been nulled.
   */
  private View ivDelView;

  @UiThread
  public CreateTopicPhotoViewHolder_ViewBinding(final CreateTopicPhotoViewHolder target,
      View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    View view;
    // A single lookup serves both the ivDel field and the click target, so the listener is
    // attached to the same view that the field holds.
    view = Utils.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'clickView'");
    target.ivDel = Utils.castView(view, R.id.ivDel, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until the next frame, so a
    // quick double tap posts only one delete event.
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
    CreateTopicPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.ivDel = null;

    // Removing the listener breaks the view's reference to the holder, so a view that outlives the
    // binding no longer calls clickView.
    ivDelView.setOnClickListener(null);
    ivDelView = null;
  }
}
