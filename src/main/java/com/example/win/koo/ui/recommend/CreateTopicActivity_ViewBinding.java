/*
 * Binds CreateTopicActivity's annotated fields to views found by id, and routes clicks on five
 * views to its clickView method. Each click target is kept in a field so unbind can detach its
 * listener. Clicks go through DebouncingOnClickListener, which ignores a rapid second tap. unbind
 * clears the fields and listeners and may be called only once.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CreateTopicActivity_ViewBinding implements Unbinder {
  private CreateTopicActivity target;

  private View view2131689828;

  private View view2131689826;

  private View view2131689827;

  private View view2131689833;

  private View view2131689834;

  @UiThread
  public CreateTopicActivity_ViewBinding(CreateTopicActivity target) {
    // Searches the window's decor view, so any view in the activity's layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTopicActivity_ViewBinding(final CreateTopicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has the wrong
    // type.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rvPhoto, "field 'rvPhoto'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
    // etChooseBook is both a field and a click target, so it is found once as a View and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.etChooseBook, "field 'etChooseBook' and method 'clickView'");
    target.etChooseBook = Utils.castView(view, R.id.etChooseBook, "field 'etChooseBook'", TextView.class);
    // Kept so unbind can remove the listener from this same view.
    view2131689828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.etBookName = Utils.findRequiredViewAsType(source, R.id.etBookName, "field 'etBookName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'clickView'");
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
    CreateTopicActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContent = null;
    target.rvPhoto = null;
    target.etContent = null;
    target.tvLength = null;
    target.etChooseBook = null;
    target.etBookName = null;

    // Listeners are detached so the views no longer hold a reference back to the activity.
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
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
