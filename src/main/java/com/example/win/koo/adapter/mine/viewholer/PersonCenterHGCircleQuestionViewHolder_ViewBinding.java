/*
 * Binds a row onto PersonCenterHGCircleQuestionViewHolder. Eight views become fields, and taps on
 * llListenAudioAnswer call the holder's onClickView, not a clickView method. Unbind nulls all
 * eight fields and detaches that one listener.
 */
package com.example.win.koo.adapter.mine.viewholer;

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

public class PersonCenterHGCircleQuestionViewHolder_ViewBinding implements Unbinder {
  private PersonCenterHGCircleQuestionViewHolder target;

  /**
   * Kept so that unbind can reach the llListenAudioAnswer view after target.llListenAudioAnswer is
   * nulled.
   */
  private View llListenAudioAnswerView;

  @UiThread
  public PersonCenterHGCircleQuestionViewHolder_ViewBinding(final PersonCenterHGCircleQuestionViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tvReplyTime, "field 'tvReplyTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.ivPlayStatus, "field 'ivPlayStatus'", ImageView.class);
    // Bound in the middle of the field lookups. The order does not matter, because each lookup is
    // independent of the others.
    view = Utils.findRequiredView(source, R.id.llListenAudioAnswer, "field 'llListenAudioAnswer' and method 'onClickView'");
    target.llListenAudioAnswer = Utils.castView(view, R.id.llListenAudioAnswer, "field 'llListenAudioAnswer'", LinearLayout.class);
    llListenAudioAnswerView = view;
    // Debouncing keeps a quick double tap from reaching onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Each of these three lookups throws if its id is missing or its view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tvPlayNum, "field 'tvPlayNum'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCenterHGCircleQuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvReplyTime = null;
    target.tvTime = null;
    target.ivPlayStatus = null;
    target.llListenAudioAnswer = null;
    target.tvContent = null;
    target.tvPlayNum = null;
    target.tvState = null;

    // This is the only view with a listener, so it is the only one detached.
    llListenAudioAnswerView.setOnClickListener(null);
    llListenAudioAnswerView = null;
  }
}
