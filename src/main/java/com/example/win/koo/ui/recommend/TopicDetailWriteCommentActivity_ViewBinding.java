/*
 * Binds the views and click handlers of TopicDetailWriteCommentActivity to its layout and releases
 * them again. The constructor looks up five views by id and stores them in the activity's fields.
 * It also wires four clickable views to the activity's clickView method. unbind later clears those
 * fields and listeners, and may run only once per binding.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

import jp.wasabeef.richeditor.RichEditor;

public class TopicDetailWriteCommentActivity_ViewBinding implements Unbinder {
  private TopicDetailWriteCommentActivity target;

  private View view2131689826;

  private View view2131689827;

  private View view2131689833;

  private View view2131689834;

  @UiThread
  public TopicDetailWriteCommentActivity_ViewBinding(TopicDetailWriteCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailWriteCommentActivity_ViewBinding(final TopicDetailWriteCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view is absent or of another class; the quoted text only
    // names the member in that error message.
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.richEditor, "field 'richEditor'", RichEditor.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", RoundedImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'clickView'");
    // Each clicked view is kept in a field so unbind can detach its listener. The debouncing
    // listener drops a second click that arrives before the first has been handled, so one tap
    // runs clickView once.
    view2131689826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublish, "method 'clickView'");
    view2131689827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivKeyboard, "method 'clickView'");
    view2131689833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddPhoto, "method 'clickView'");
    view2131689834 = view;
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
    TopicDetailWriteCommentActivity target = this.target;
    // A second call finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLength = null;
    target.richEditor = null;
    target.ivPhoto = null;
    target.tvContent = null;
    target.rlContent = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after release.
    view2131689826.setOnClickListener(null);
    view2131689826 = null;
    view2131689827.setOnClickListener(null);
    view2131689827 = null;
    view2131689833.setOnClickListener(null);
    view2131689833 = null;
    view2131689834.setOnClickListener(null);
    view2131689834 = null;
  }
}
