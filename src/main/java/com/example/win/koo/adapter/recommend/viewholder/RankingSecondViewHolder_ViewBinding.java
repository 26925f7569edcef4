/*
 * Connects RankingSecondViewHolder to its item view. It finds tvName and ivLine, assigns them to
 * the holder's fields, and routes debounced clicks on the name to clickView. unbind clears those
 * fields and the listener, and a second call throws IllegalStateException.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class RankingSecondViewHolder_ViewBinding implements Unbinder {
  private RankingSecondViewHolder target;

  private View view2131689722;

  @UiThread
  public RankingSecondViewHolder_ViewBinding(final RankingSecondViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in the message.
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'clickView'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    // Kept so unbind can remove the listener from this same view.
    view2131689722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.ivLine = Utils.findRequiredView(source, R.id.ivLine, "field 'ivLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingSecondViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivLine = null;

    view2131689722.setOnClickListener(null);
    view2131689722 = null;
  }
}
