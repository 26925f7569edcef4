/*
 * Wires a MiGuBookViewHolder to its row layout. The constructor stores the four display views on
 * the holder and attaches a debounced click listener to the content area that calls onClick.
 * unbind nulls the holder's fields, detaches that listener and may run only once.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class MiGuBookViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null and checks it to refuse a second call.
   */
  private MiGuBookViewHolder target;

  private View rlContentView;

  @UiThread
  public MiGuBookViewHolder_ViewBinding(final MiGuBookViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws with the field name here, so the layout must
    // provide all four views.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    // The content area has a click method but no field on the holder, so the binding keeps the
    // view only in rlContentView in order to detach its listener later.
    view = Utils.findRequiredView(source, R.id.rlContent, "method 'onClick'");
    rlContentView = view;
    // Debounced, so a quick double tap normally posts a single detail event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MiGuBookViewHolder target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing rlContentView after it has been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPicture = null;
    target.tvBookName = null;
    target.tvDescribe = null;
    target.tvAuthor = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
