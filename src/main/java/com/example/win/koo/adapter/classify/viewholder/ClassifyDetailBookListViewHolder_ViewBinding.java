/*
 * Looks up each view of a book-list row inside the source view and assigns it to the matching
 * field of ClassifyDetailBookListViewHolder, then sends clicks on the rlContent view to the
 * holder's clickView. The constructor must run before the holder's fields are used. unbind
 * reverses it by nulling those fields, detaching the click listener and clearing the target, and
 * it may be called only once.
 */
package com.example.win.koo.adapter.classify.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class ClassifyDetailBookListViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the holder's fields; it is null after unbind, which is how a second
   * unbind is detected.
   */
  private ClassifyDetailBookListViewHolder target;

  /**
   * Kept only so unbind can detach the click listener; the row container is not assigned to any
   * holder field.
   */
  private View rlContentView;

  @UiThread
  public ClassifyDetailBookListViewHolder_ViewBinding(final ClassifyDetailBookListViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType lookup throws if the id is absent from source or the view is not
    // of the given class, so the layout must contain every id listed here.
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tvNowPrice, "field 'tvNowPrice'", TextView.class);
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.ivBook, "field 'ivBook'", ImageView.class);
    target.tvISBN = Utils.findRequiredViewAsType(source, R.id.tvISBN, "field 'tvISBN'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tvDetailContent, "field 'tvDetailContent'", TextView.class);
    target.llDetailContent = Utils.findRequiredViewAsType(source, R.id.llDetailContent, "field 'llDetailContent'", LinearLayout.class);
    // The description string names the method that needs this view and shows up in the error if
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
    rlContentView = view;
    // doClick forwards the tapped view to clickView, which switches on its id.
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
    ClassifyDetailBookListViewHolder target = this.target;
    // unbind cleared target on its first run, so a repeated call ends here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOriginalPrice = null;
    target.tvOrder = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvNowPrice = null;
    target.ivBook = null;
    target.tvISBN = null;
    target.tvPublish = null;
    target.tvPublishTime = null;
    target.tvDetailContent = null;
    target.llDetailContent = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
