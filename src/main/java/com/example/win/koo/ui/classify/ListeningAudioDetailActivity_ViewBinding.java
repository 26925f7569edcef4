/*
 * Wires ListeningAudioDetailActivity's view fields to the views in its layout and routes clicks on
 * six views to the activity's clickView method. The one-argument constructor uses the window's
 * decor view as the root, so binding must happen after the activity's content view is set. Each
 * clickable view is kept in its own field so unbind can remove its listener. unbind then nulls
 * every bound field and those references, and it may run only once.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ListeningAudioDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and its nullness is how a repeated unbind is detected.
   */
  private ListeningAudioDetailActivity target;

  /**
   * Views that have click listeners attached, kept so unbind can detach each listener.
   */
  private View ivBackClickView;
  private View rlSimpleListenClickView;
  private View rlPurchaseClickView;
  private View ivShareClickView;
  private View tvPurchasePaperClickView;
  private View btWriteCommentClickView;

  @UiThread
  public ListeningAudioDetailActivity_ViewBinding(ListeningAudioDetailActivity target) {
    // The decor view covers the whole window, so any id in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListeningAudioDetailActivity_ViewBinding(final ListeningAudioDetailActivity target,
      View source) {
    this.target = target;

    // Fields bound with findRequiredViewAsType, such as this one, get no click handler. Each
    // lookup throws with the quoted description if the view is absent or of another type.
    target.fmTopContent =
        Utils.findRequiredViewAsType(source, R.id.fmTopContent, "field 'fmTopContent'", FrameLayout.class);
    View view;
    // findRequiredView throws with the quoted description when the id is absent. castView then
    // checks the type separately, so the same view serves as both field and click source.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'clickView'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener swallows repeat clicks that arrive before it re-enables itself,
    // then forwards the accepted click to the activity's clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rlSimpleListen, "field 'rlSimpleListen' and method 'clickView'");
    target.rlSimpleListen = Utils.castView(view, R.id.rlSimpleListen, "field 'rlSimpleListen'", RelativeLayout.class);
    rlSimpleListenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    target.tvPurchaseListen =
        Utils.findRequiredViewAsType(source, R.id.tvPurchaseListen, "field 'tvPurchaseListen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlPurchase, "field 'rlPurchase' and method 'clickView'");
    target.rlPurchase = Utils.castView(view, R.id.rlPurchase, "field 'rlPurchase'", RelativeLayout.class);
    rlPurchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    target.tvSimpleListen =
        Utils.findRequiredViewAsType(source, R.id.tvSimpleListen, "field 'tvSimpleListen'", TextView.class);
    target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.ivBookCover, "field 'ivBookCover'", ImageView.class);
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tvBookName, "field 'tvBookName'", TextView.class);
    target.tvCountChapterNum =
        Utils.findRequiredViewAsType(source, R.id.tvCountChapterNum, "field 'tvCountChapterNum'", TextView.class);
    target.rlWriteComment =
        Utils.findRequiredViewAsType(source, R.id.rlWriteComment, "field 'rlWriteComment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'clickView'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    ivShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // Bound as a plain View, so the activity field needs no particular widget type.
    target.ivTopGradientBg = Utils.findRequiredView(source, R.id.ivTopGradientBg, "field 'ivTopGradientBg'");
    view = Utils.findRequiredView(source, R.id.tvPurchasePaper, "field 'tvPurchasePaper' and method 'clickView'");
    target.tvPurchasePaper =
        Utils.castView(view, R.id.tvPurchasePaper, "field 'tvPurchasePaper'", TextView.class);
    tvPurchasePaperClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
    // btWriteComment has no field in the activity and only its click listener is bound. unbind
    // detaches that listener but has no field to null for it.
    view = Utils.findRequiredView(source, R.id.btWriteComment, "method 'clickView'");
    btWriteCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListeningAudioDetailActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fmTopContent = null;
    target.ivBack = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.rlSimpleListen = null;
    target.tvPurchaseListen = null;
    target.rlPurchase = null;
    target.tvSimpleListen = null;
    target.ivBookCover = null;
    target.tvBookName = null;
    target.tvCountChapterNum = null;
    target.rlWriteComment = null;
    target.ivShare = null;
    target.ivTopGradientBg = null;
    target.tvPurchasePaper = null;

    // Removing the listeners drops the views' references to the activity, which each anonymous
    // listener holds through target.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    rlSimpleListenClickView.setOnClickListener(null);
    rlSimpleListenClickView = null;
    rlPurchaseClickView.setOnClickListener(null);
    rlPurchaseClickView = null;
    ivShareClickView.setOnClickListener(null);
    ivShareClickView = null;
    tvPurchasePaperClickView.setOnClickListener(null);
    tvPurchasePaperClickView = null;
    btWriteCommentClickView.setOnClickListener(null);
    btWriteCommentClickView = null;
  }
}
