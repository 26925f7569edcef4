/*
 * Connects CommentEBookActivity to its layout. The constructor looks up the four views, with the
 * cover typed as RoundedImageView, and sends taps on commit and back to clickView. unbind reverses
 * all of this once.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class CommentEBookActivity_ViewBinding implements Unbinder {
  private CommentEBookActivity target;

  private View btCommitView;
  private View backView;

  @UiThread
  public CommentEBookActivity_ViewBinding(CommentEBookActivity target) {
    // Uses the decor view as the search root, which holds views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentEBookActivity_ViewBinding(final CommentEBookActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found or the view has another type, this throws at bind time.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvNumAlert = Utils.findRequiredViewAsType(source, R.id.tvNumAlert, "field 'tvNumAlert'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", RoundedImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btCommit, "method 'clickView'");
    btCommitView = view;
    // Debouncing ignores a tap that follows at once, so one quick double tap sends a single commit
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
    backView = view;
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
    CommentEBookActivity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvNumAlert = null;
    target.ivPhoto = null;
    target.tvBookName = null;

    // Clearing the listeners lets the buttons drop their reference to the activity.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
