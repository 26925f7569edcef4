/*
 * Wires an HGTalkAuthorUnanswerViewHolder to its row layout. The constructor finds each required
 * view by id, casts it and stores it on the holder, and attaches click listeners to the help-top
 * bar and the avatar that forward to onClickView. It keeps those two views itself so that unbind
 * can clear their listeners after nulling all holder fields. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class HGTalkAuthorUnanswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; nulled by unbind to mark the bindings as cleared.
   */
  private HGTalkAuthorUnanswerViewHolder target;

  private View rlHelpTopHomeView;

  private View rvHeadView;

  @UiThread
  public HGTalkAuthorUnanswerViewHolder_ViewBinding(final HGTalkAuthorUnanswerViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field's name if the id is missing or the view has another type,
    // so every listed id must exist in the row layout.
    target.btHomeQuestion = Utils.findRequiredViewAsType(source, R.id.btHomeQuestion, "field 'btHomeQuestion'", Button.class);
    target.llListenAudioAnswer = Utils.findRequiredViewAsType(source, R.id.llListenAudioAnswer, "field 'llListenAudioAnswer'", LinearLayout.class);
    // The help-top bar is both a field and the click target that posts the top event, so one
    // lookup is cast for the field and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.rlHelpTopHome, "field 'rlHelpTopHome' and method 'onClickView'");
    target.rlHelpTopHome = Utils.castView(view, R.id.rlHelpTopHome, "field 'rlHelpTopHome'", RelativeLayout.class);
    rlHelpTopHomeView = view;
    // Clicks are debounced, so a quick double tap on the bar normally reaches onClickView, and so
    // posts the event, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.llTopTag = Utils.findRequiredViewAsType(source, R.id.llTopTag, "field 'llTopTag'", LinearLayout.class);
    // The avatar follows the same pattern; its listener also calls onClickView, which has no case
    // for it.
    view = Utils.findRequiredView(source, R.id.rvHead, "field 'rvHead' and method 'onClickView'");
    target.rvHead = Utils.castView(view, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    rvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTopContent = Utils.findRequiredViewAsType(source, R.id.tvTopContent, "field 'tvTopContent'", TextView.class);
    target.tvTopQuestionHelpTop = Utils.findRequiredViewAsType(source, R.id.tvTopQuestionHelpTop, "field 'tvTopQuestionHelpTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HGTalkAuthorUnanswerViewHolder target = this.target;
    // Guard against a second unbind, which would otherwise dereference the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btHomeQuestion = null;
    target.llListenAudioAnswer = null;
    target.rlHelpTopHome = null;
    target.llTopTag = null;
    target.rvHead = null;
    target.tvName = null;
    target.tvTopContent = null;
    target.tvTopQuestionHelpTop = null;

    // Detaching the listeners stops the views from keeping the anonymous listeners, and through
    // them the holder, reachable.
    rlHelpTopHomeView.setOnClickListener(null);
    rlHelpTopHomeView = null;
    rvHeadView.setOnClickListener(null);
    rvHeadView = null;
  }
}
