/*
 * ButterKnife binding for ClassifyDirectoryViewHolder. It assigns the cover, number and name views
 * into the holder and sends debounced clicks on the rlContent view to clickView. unbind clears the
 * fields and the listener, once only.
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

public class ClassifyDirectoryViewHolder_ViewBinding implements Unbinder {
  private ClassifyDirectoryViewHolder target;

  private View rlContentView;

  @UiThread
  public ClassifyDirectoryViewHolder_ViewBinding(final ClassifyDirectoryViewHolder target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not an ImageView, this throws IllegalStateException with
    // the field name.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // rlContent is only a click target, so it is looked up untyped and not stored on the holder.
    view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
    // Kept so that unbind can remove the click listener.
    rlContentView = view;
    // The debounce means several taps in quick succession produce one clickView.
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
    ClassifyDirectoryViewHolder target = this.target;
    // A repeat unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvNo = null;
    target.tvName = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
