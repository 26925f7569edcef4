/*
 * Binds a SearchAudioBookListViewHolder to its item view. The constructor finds five required
 * child views by id, stores them in the holder's fields and attaches a debounced click listener on
 * the rlContent view that forwards to the holder's clickView. unbind undoes all of this. It works
 * only once per binding: after the first call target is null, so a second call throws.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class SearchAudioBookListViewHolder_ViewBinding implements Unbinder {
  private SearchAudioBookListViewHolder target;
  /**
   * The clicked view is kept here so that unbind can detach its listener.
   */
  private View rlContentView;

  @UiThread
  public SearchAudioBookListViewHolder_ViewBinding(final SearchAudioBookListViewHolder target,
      View source) {
    this.target = target;

    // The holder field ivBook is filled from the view with id ivCover. The required lookup fails
    // at once if that id is missing or the view has another type.
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivBook'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvCountChapterNum = Utils.findRequiredViewAsType(source, R.id.tvCountChapterNum, "field 'tvCountChapterNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
    rlContentView = view;
    // The debouncing listener drops further taps that arrive right after one is handled, so a
    // quick double tap reaches clickView once.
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
    SearchAudioBookListViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail here, before any field is touched a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBook = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvCountChapterNum = null;
    target.tvMoney = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
