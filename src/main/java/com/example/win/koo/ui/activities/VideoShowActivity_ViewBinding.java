/*
 * Binds the views of VideoShowActivity's layout to the activity's fields and later clears them.
 * The constructor looks up each id under a root view and stores the cast result straight into the
 * target's package-visible fields, so the activity can use them as soon as binding returns. unbind
 * reverses this by nulling every field and dropping its own reference to the activity. It may run
 * only once per binding object, and the activity must not touch these views after it.
 */
package com.example.win.koo.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.ListViewNoScroll;
import com.example.win.koo.view.roundimage.RoundedImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class VideoShowActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and reset to null by unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  private VideoShowActivity target;

  @UiThread
  public VideoShowActivity_ViewBinding(VideoShowActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view
    // tree, including the content layout, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoShowActivity_ViewBinding(VideoShowActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the stated class;
    // the quoted field text only feeds that error message. Binding therefore stops at the first
    // missing view.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    target.tvThumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tvThumb'", ImageView.class);
    target.tvThumbCount = Utils.findRequiredViewAsType(source, R.id.tv_thumb_count, "field 'tvThumbCount'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", ImageView.class);
    target.idCommentCount = Utils.findRequiredViewAsType(source, R.id.id_comment_count, "field 'idCommentCount'", TextView.class);
    target.tvDo = Utils.findRequiredViewAsType(source, R.id.tv_do, "field 'tvDo'", LinearLayout.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", RoundedImageView.class);
    target.tvConcern = Utils.findRequiredViewAsType(source, R.id.tv_concern, "field 'tvConcern'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvTitleRl = Utils.findRequiredViewAsType(source, R.id.tv_title_rl, "field 'tvTitleRl'", RelativeLayout.class);
    target.pLVideoView = Utils.findRequiredViewAsType(source, R.id.pLVideoView, "field 'pLVideoView'", PLVideoTextureView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.coverView, "field 'coverView'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.rlSend = Utils.findRequiredViewAsType(source, R.id.rlSend, "field 'rlSend'", RelativeLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.etInput, "field 'etInput'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    // vLine is bound as a plain View with no cast, and its resource id is spelled vLIne, which
    // differs in case from the field name.
    target.vLine = Utils.findRequiredView(source, R.id.vLIne, "field 'vLine'");
    target.psLv = Utils.findRequiredViewAsType(source, R.id.ps_lv, "field 'psLv'", ListViewNoScroll.class);
    target.psSv = Utils.findRequiredViewAsType(source, R.id.ps_sv, "field 'psSv'", ScrollView.class);
    target.tvLivePauseAlert = Utils.findRequiredViewAsType(source, R.id.tvLivePauseAlert, "field 'tvLivePauseAlert'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call hits the exception
    // above instead of clearing a second time.
    this.target = null;

    target.tvBack = null;
    target.tvThumb = null;
    target.tvThumbCount = null;
    target.tvComment = null;
    target.idCommentCount = null;
    target.tvDo = null;
    target.tvImg = null;
    target.tvConcern = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvTitleRl = null;
    target.pLVideoView = null;
    target.coverView = null;
    target.ivShare = null;
    target.rlSend = null;
    target.etInput = null;
    target.llBottom = null;
    target.vLine = null;
    target.psLv = null;
    target.psSv = null;
    target.tvLivePauseAlert = null;
  }
}
