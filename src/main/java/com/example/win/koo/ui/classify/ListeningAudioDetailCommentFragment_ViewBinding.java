/*
 * Binds the comment fragment's RecyclerView and SwipeToLoadLayout from a root view, and clears
 * them again on unbind. Each field is looked up by id and type-checked in the constructor, and
 * unbind may run only once.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class ListeningAudioDetailCommentFragment_ViewBinding implements Unbinder {
  private ListeningAudioDetailCommentFragment target;

  @UiThread
  public ListeningAudioDetailCommentFragment_ViewBinding(
      ListeningAudioDetailCommentFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is of another type; the message names the field.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvComment'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListeningAudioDetailCommentFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.swipeToLoadLayout = null;
  }
}
