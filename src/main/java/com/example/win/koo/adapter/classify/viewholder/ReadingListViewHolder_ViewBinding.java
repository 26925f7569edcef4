/*
 * Stores the tvTitle, tvDescribe, tvAuthor, tvMoney and ivCover views on ReadingListViewHolder and
 * sends taps on rlContent to its clickView. rlContent gets no field on the holder, so this class
 * keeps the only reference to it for unbind.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class ReadingListViewHolder_ViewBinding implements Unbinder {
  private ReadingListViewHolder target;

  /**
   * The only reference to the rlContent view. Unbind needs it to detach the click listener.
   */
  private View rlContentView;

  @UiThread
  public ReadingListViewHolder_ViewBinding(final ReadingListViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    // Looked up as a plain View because only the click handler, not a field, is bound to
    // rlContent.
    view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
    rlContentView = view;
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
    ReadingListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescribe = null;
    target.tvAuthor = null;
    target.tvMoney = null;
    target.ivCover = null;

    // Detaches the listener so the view no longer calls into a holder whose fields are null.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
