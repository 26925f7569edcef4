/*
 * Connects a ListeningListViewHolder to its row layout. The constructor looks up each required
 * view by id, stores it in the holder's matching field, and attaches a debounced listener on
 * rlContent that forwards to clickView. unbind clears those fields and the listener, and a second
 * call throws because target is already null.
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

public class ListeningListViewHolder_ViewBinding implements Unbinder {
  private ListeningListViewHolder target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View view2131689813;

  @UiThread
  public ListeningListViewHolder_ViewBinding(final ListeningListViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong class; the
    // string names the field in that error.
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivBook'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvCountChapterNum = Utils.findRequiredViewAsType(source, R.id.tvCountChapterNum, "field 'tvCountChapterNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
    view2131689813 = view;
    // DebouncingOnClickListener ignores taps that arrive right after one already handled, so a
    // quick double tap starts the activity once.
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
    ListeningListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails at the null check above.
    this.target = null;

    target.ivBook = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvCountChapterNum = null;
    target.tvMoney = null;

    view2131689813.setOnClickListener(null);
    view2131689813 = null;
  }
}
