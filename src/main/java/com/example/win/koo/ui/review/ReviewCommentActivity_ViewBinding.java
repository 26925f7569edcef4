/*
 * Connects ReviewCommentActivity's view fields to their layout views and clears them again. The
 * one-argument constructor searches the activity's decor view, and the two-argument one searches
 * any given root. Each field is looked up by resource ID and checked against its declared type.
 * unbind may be called only once: it nulls the stored target first and then every bound field.
 */
package com.example.win.koo.ui.review;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.view.ClearEditText;
import com.example.win.koo.view.ListViewNoScroll;

public class ReviewCommentActivity_ViewBinding implements Unbinder {
  private ReviewCommentActivity target;

  /**
   * Uses the window's decor view as the search root, so it works only once setContentView has
   * installed the layout.
   */
  @UiThread
  public ReviewCommentActivity_ViewBinding(ReviewCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the ID is missing under source or the view has a different class; the
   * quoted text names the field in that message.
   */
  @UiThread
  public ReviewCommentActivity_ViewBinding(ReviewCommentActivity target, View source) {
    this.target = target;

    target.comBack = Utils.findRequiredViewAsType(source, R.id.com_back, "field 'comBack'", ImageView.class);
    target.comTitle = Utils.findRequiredViewAsType(source, R.id.com_title, "field 'comTitle'", TextView.class);
    target.irDate = Utils.findRequiredViewAsType(source, R.id.ir_date, "field 'irDate'", TextView.class);
    target.irHead = Utils.findRequiredViewAsType(source, R.id.ir_head, "field 'irHead'", ImageView.class);
    target.irName = Utils.findRequiredViewAsType(source, R.id.ir_name, "field 'irName'", TextView.class);
    target.irContent = Utils.findRequiredViewAsType(source, R.id.ir_content, "field 'irContent'", TextView.class);
    target.iriImg = Utils.findRequiredViewAsType(source, R.id.iri_img, "field 'iriImg'", ImageView.class);
    target.iriItemName = Utils.findRequiredViewAsType(source, R.id.iri_item_name, "field 'iriItemName'", TextView.class);
    target.irReviewCount = Utils.findRequiredViewAsType(source, R.id.ir_review_count, "field 'irReviewCount'", TextView.class);
    target.irThumbCount = Utils.findRequiredViewAsType(source, R.id.ir_thumb_count, "field 'irThumbCount'", TextView.class);
    target.irThumb = Utils.findRequiredViewAsType(source, R.id.ir_thumb, "field 'irThumb'", ImageView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", ScrollView.class);
    // rcLv is bound like the others, so the layout must contain rc_lv even though the activity
    // fills only rcRv.
    target.rcLv = Utils.findRequiredViewAsType(source, R.id.rc_lv, "field 'rcLv'", ListViewNoScroll.class);
    target.rcRv = Utils.findRequiredViewAsType(source, R.id.rc_rv, "field 'rcRv'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.msgd_chat_send = Utils.findRequiredViewAsType(source, R.id.msgd_chat_send, "field 'msgd_chat_send'", Button.class);
    // Field name and view ID differ here: reviewEditText is found under msgd_chat_edit.
    target.reviewEditText = Utils.findRequiredViewAsType(source, R.id.msgd_chat_edit, "field 'reviewEditText'", ClearEditText.class);
  }

  /**
   * Clearing target before the fields makes a second call fail with IllegalStateException instead
   * of running twice. Afterwards the activity holds no reference to any of these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ReviewCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comBack = null;
    target.comTitle = null;
    target.irDate = null;
    target.irHead = null;
    target.irName = null;
    target.irContent = null;
    target.iriImg = null;
    target.iriItemName = null;
    target.irReviewCount = null;
    target.irThumbCount = null;
    target.irThumb = null;
    target.swipeTarget = null;
    target.rcLv = null;
    target.rcRv = null;
    target.swipeToLoadLayout = null;
    target.msgd_chat_send = null;
    target.reviewEditText = null;
  }
}
