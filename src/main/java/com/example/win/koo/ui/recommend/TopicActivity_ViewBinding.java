/*
 * Connects TopicActivity's view fields to views in a source view and routes taps on three views to
 * clickView; unbind reverses both. Required lookups fail with the quoted field or method
 * description if a view is missing or has the wrong type. Each click goes through a
 * DebouncingOnClickListener. The three view fields keep the clickable views so unbind can remove
 * their listeners.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  /**
   * Holds the btWriteComment view so unbind can clear its listener.
   */
  private View view2131689848;

  /**
   * Holds the tvClickRefresh view so unbind can clear its listener.
   */
  private View view2131690618;

  /**
   * Holds the ivLikeTopic view so unbind can clear its listener.
   */
  private View view2131690037;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target) {
    // Without an explicit source, lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    target.rvTopicPhoto = Utils.findRequiredViewAsType(source, R.id.rvTopicPhoto, "field 'rvTopicPhoto'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    target.viewDashed = Utils.findRequiredView(source, R.id.viewDashed, "field 'viewDashed'");
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    target.tvTopicTitle = Utils.findRequiredViewAsType(source, R.id.tvTopicTitle, "field 'tvTopicTitle'", TextView.class);
    target.tvReplyNumTitle = Utils.findRequiredViewAsType(source, R.id.tvReplyNumTitle, "field 'tvReplyNumTitle'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tvAttentionNum, "field 'tvAttentionNum'", TextView.class);
    // ivLikeTopic is both a field and a click target, so it is found once as a plain View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.ivLikeTopic, "field 'ivLikeTopic' and method 'clickView'");
    target.ivLikeTopic = Utils.castView(view, R.id.ivLikeTopic, "field 'ivLikeTopic'", ImageView.class);
    view2131690037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btWriteComment, "method 'clickView'");
    view2131689848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvClickRefresh, "method 'clickView'");
    view2131690618 = view;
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
    TopicActivity target = this.target;
    // Binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTopicPhoto = null;
    target.rvComment = null;
    target.viewDashed = null;
    target.swipeToLoadLayout = null;
    target.rlContent = null;
    target.tvTopicTitle = null;
    target.tvReplyNumTitle = null;
    target.rlEmpty = null;
    target.tvAttentionNum = null;
    target.ivLikeTopic = null;

    // Clearing the listeners drops the views' references to the activity.
    view2131689848.setOnClickListener(null);
    view2131689848 = null;
    view2131690618.setOnClickListener(null);
    view2131690618 = null;
    view2131690037.setOnClickListener(null);
    view2131690037 = null;
  }
}
