/*
 * Binds LinkPageImageFragment.ivLink to the view with id ivLink under a root view and clears it
 * again in unbind; the lookup throws if that view is missing or is not an ImageView.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class LinkPageImageFragment_ViewBinding implements Unbinder {
  private LinkPageImageFragment target;

  @UiThread
  public LinkPageImageFragment_ViewBinding(LinkPageImageFragment target, View source) {
    this.target = target;

    target.ivLink = Utils.findRequiredViewAsType(source, R.id.ivLink, "field 'ivLink'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkPageImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.ivLink = null;
  }
}
