/*
 * Wires an HGTalkAuthorAnswerViewHolder to its row layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the holder, and gives the listen strip
 * and the avatar click listeners that forward to onClickView. It keeps its own references to those
 * two clicked views so that unbind can detach their listeners. unbind nulls every holder field and
 * both listeners and may run only once.
 */
package com.example.win.koo.adapter.recommend.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class HGTalkAuthorAnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private HGTalkAuthorAnswerViewHolder target;

  private View llListenAudioAnswerView;

  private View rvHeadView;

  @UiThread
  public HGTalkAuthorAnswerViewHolder_ViewBinding(final HGTalkAuthorAnswerViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with a message naming the field if the id is absent from the
    // layout or its view has another type, so the layout and the holder's fields must agree.
    target.btHomeQuestion = Utils.findRequiredViewAsType(source, R.id.btHomeQuestion, "field 'btHomeQuestion'", Button.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.llListenAudioAnswer, "field 'llListenAudioAnswer' and method 'onClickView'");
    target.llListenAudioAnswer = Utils.castView(view, R.id.llListenAudioAnswer, "field 'llListenAudioAnswer'", LinearLayout.class);
    llListenAudioAnswerView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts after the first
    // one has run, so a fast double tap normally yields a single onClickView call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.rlHelpTopHome = Utils.findRequiredViewAsType(source, R.id.rlHelpTopHome, "field 'rlHelpTopHome'", RelativeLayout.class);
    target.ivPlayStatus = Utils.findRequiredViewAsType(source, R.id.ivPlayStatus, "field 'ivPlayStatus'", ImageView.class);
    target.llTopTag = Utils.findRequiredViewAsType(source, R.id.llTopTag, "field 'llTopTag'", LinearLayout.class);
    target.btTop = Utils.findRequiredViewAsType(source, R.id.btTop, "field 'btTop'", Button.class);
    target.btAuthor = Utils.findRequiredViewAsType(source, R.id.btAuthor, "field 'btAuthor'", Button.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The avatar gets the same treatment as the listen strip: one lookup serves the field, the
    // listener and the reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.rvHead, "field 'rvHead' and method 'onClickView'");
    target.rvHead = Utils.castView(view, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    rvHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTopContent = Utils.findRequiredViewAsType(source, R.id.tvTopContent, "field 'tvTopContent'", TextView.class);
    target.tvHeardNum = Utils.findRequiredViewAsType(source, R.id.tvHeardNum, "field 'tvHeardNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HGTalkAuthorAnswerViewHolder target = this.target;
    // A second unbind fails here before touching any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btHomeQuestion = null;
    target.llListenAudioAnswer = null;
    target.rlHelpTopHome = null;
    target.ivPlayStatus = null;
    target.llTopTag = null;
    target.btTop = null;
    target.btAuthor = null;
    target.tvName = null;
    target.rvHead = null;
    target.tvTopContent = null;
    target.tvHeardNum = null;
    target.tvTime = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which
    // themselves hold the holder.
    llListenAudioAnswerView.setOnClickListener(null);
    llListenAudioAnswerView = null;
    rvHeadView.setOnClickListener(null);
    rvHeadView = null;
  }
}
