/*
 * Binds AuthorIndexTalkFragment's list, its swipe-to-load wrapper and an image view from the
 * fragment's root view, and clears them on unbind.
 */
package com.example.win.koo.ui.author.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class AuthorIndexTalkFragment_ViewBinding implements Unbinder {
  private AuthorIndexTalkFragment target;

  @UiThread
  public AuthorIndexTalkFragment_ViewBinding(final AuthorIndexTalkFragment target, View source) {
    // Source must be the fragment's inflated root view, since this class has no window
    // constructor.
    this.target = target;

    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The field add is filled from the aa_add id, so the two names differ and a layout rename must
    // keep aa_add.
    target.add = Utils.findRequiredViewAsType(source, R.id.aa_add, "field 'add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorIndexTalkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because target is null after the first.
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.add = null;
  }
}
