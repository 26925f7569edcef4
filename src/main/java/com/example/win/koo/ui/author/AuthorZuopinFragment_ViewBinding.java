/*
 * Binds AuthorZuopinFragment's swipe-to-load wrapper, its list and an empty-state layout from the
 * fragment's root view, and sets the three fields back to null on unbind. It attaches no click
 * handlers.
 */
package com.example.win.koo.ui.author;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class AuthorZuopinFragment_ViewBinding implements Unbinder {
  private AuthorZuopinFragment target;

  @UiThread
  public AuthorZuopinFragment_ViewBinding(final AuthorZuopinFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws IllegalStateException naming the quoted field.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorZuopinFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipeTarget = null;
    target.rlEmpty = null;
  }
}
