/*
 * Fills eleven view fields of SearchResultViewHolder from one row layout and clears all of them in
 * unbind. This class attaches no listener, so unbind has no extra view to keep or detach.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class SearchResultViewHolder_ViewBinding implements Unbinder {
  private SearchResultViewHolder target;

  @UiThread
  public SearchResultViewHolder_ViewBinding(final SearchResultViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or its view has another type. A
    // layout that lacks any of the eleven ids therefore fails here, at construction.
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.ivBook, "field 'ivBook'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAudioIc = Utils.findRequiredViewAsType(source, R.id.tvAudioIc, "field 'tvAudioIc'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvEbookIc = Utils.findRequiredViewAsType(source, R.id.tvEbookIc, "field 'tvEbookIc'", TextView.class);
    target.tvArIc = Utils.findRequiredViewAsType(source, R.id.tvArIc, "field 'tvArIc'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tvNowPrice, "field 'tvNowPrice'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // rlContent is bound only as a RelativeLayout field. Unlike in the other row bindings, no tap
    // handler is attached to it here.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind trips the check above and never
    // touches the holder again.
    this.target = null;

    target.tvOrder = null;
    target.ivBook = null;
    target.tvName = null;
    target.tvAudioIc = null;
    target.tvAuthor = null;
    target.tvEbookIc = null;
    target.tvArIc = null;
    target.tvOriginalPrice = null;
    target.tvNowPrice = null;
    target.tvContent = null;
    target.rlContent = null;
  }
}
