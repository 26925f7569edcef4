/*
 * Attaches a MarketSearchResultViewHolder to its layout. It looks up ten required views by id and
 * stores each one in the matching holder field. No click listener is set here; the holder attaches
 * its own on rlContent in bindData, so unbind has no listener to remove. unbind nulls the ten
 * fields and throws if called again.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class MarketSearchResultViewHolder_ViewBinding implements Unbinder {
  private MarketSearchResultViewHolder target;

  @UiThread
  public MarketSearchResultViewHolder_ViewBinding(MarketSearchResultViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the given class,
    // and the string names the field in that error.
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tvNowPrice, "field 'tvNowPrice'", TextView.class);
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.ivBook, "field 'ivBook'", ImageView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tvDetailContent, "field 'tvDetailContent'", TextView.class);
    target.llDetailContent = Utils.findRequiredViewAsType(source, R.id.llDetailContent, "field 'llDetailContent'", LinearLayout.class);
    // rlContent is stored as a field only, because bindData sets its click listener on each bind.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketSearchResultViewHolder target = this.target;
    // A null target means unbind already ran; target is cleared before the fields, so a repeat
    // call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOriginalPrice = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvNowPrice = null;
    target.ivBook = null;
    target.tvPublish = null;
    target.tvPublishTime = null;
    target.tvDetailContent = null;
    target.llDetailContent = null;
    target.rlContent = null;
  }
}
