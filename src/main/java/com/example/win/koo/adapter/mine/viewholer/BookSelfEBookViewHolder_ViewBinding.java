/*
 * Binds a row onto BookSelfEBookViewHolder. Seven views, including a CircleProgressView, become
 * fields, and the llContent container forwards taps to clickView and long presses to onLongClick.
 * Unbind clears the fields, then strips both listeners from the container view it kept.
 */
package com.example.win.koo.adapter.mine.viewholer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.CircleProgressView;

public class BookSelfEBookViewHolder_ViewBinding implements Unbinder {
  private BookSelfEBookViewHolder target;

  /**
   * Survives the nulling of target.llContent in unbind, so both listeners can still be removed
   * from the view.
   */
  private View llContentView;

  @UiThread
  public BookSelfEBookViewHolder_ViewBinding(final BookSelfEBookViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.ivBook, "field 'ivBook'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    // Throws unless the circleView id resolves to a CircleProgressView in this layout.
    target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", CircleProgressView.class);
    target.rlAuthorProgress = Utils.findRequiredViewAsType(source, R.id.rlAuthorProgress, "field 'rlAuthorProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'clickView', 'onLongClick'");
    target.llContent = Utils.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    // Wrapped in a debouncing listener so that rapid taps call clickView once. The long-press
    // listener below has no such filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // When the holder's onLongClick returns true, Android treats the press as handled and
        // delivers no tap on release.
        return target.onLongClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookSelfEBookViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBook = null;
    target.tvName = null;
    target.tvAuthor = null;
    target.tvProgress = null;
    target.circleView = null;
    target.rlAuthorProgress = null;
    target.llContent = null;

    llContentView.setOnClickListener(null);
    llContentView.setOnLongClickListener(null);
    llContentView = null;
  }
}
