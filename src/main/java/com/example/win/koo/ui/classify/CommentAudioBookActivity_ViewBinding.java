/*
 * Connects CommentAudioBookActivity to its layout. The constructor finds the four views the
 * activity uses, stores them in its fields, and sends taps on the commit and back buttons to
 * clickView. unbind clears those fields and listeners, and may run only once.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CommentAudioBookActivity_ViewBinding implements Unbinder {
  private CommentAudioBookActivity target;

  private View btCommitView;
  private View backView;

  @UiThread
  public CommentAudioBookActivity_ViewBinding(CommentAudioBookActivity target) {
    // With no source view given, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentAudioBookActivity_ViewBinding(final CommentAudioBookActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has another view type, this lookup throws, so the layout and the
    // fields must match.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
    target.tvNumAlert = Utils.findRequiredViewAsType(source, R.id.tvNumAlert, "field 'tvNumAlert'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btCommit, "method 'clickView'");
    btCommitView = view;
    // The debouncing listener ignores a second tap that comes at once, so a quick double tap on
    // commit cannot post twice.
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
    CommentAudioBookActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.tvNumAlert = null;
    target.ivPhoto = null;
    target.tvBookName = null;

    // Removing the listeners drops their reference to the activity, which each anonymous listener
    // holds through target.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
