/*
 * Looks up AuthorIndexFragment's header and paging views from its root view and stores them in its
 * fields. These are a MagicIndicator tab strip, a top content layout, a rounded head image, the
 * nickname text, four more text views (tvFans, tvQuestion, tvLike, tvTopic) and a ViewPager.
 * unbind sets all nine back to null.
 */
package com.example.win.koo.ui.author.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.roundimage.RoundedImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class AuthorIndexFragment_ViewBinding implements Unbinder {
  private AuthorIndexFragment target;

  @UiThread
  public AuthorIndexFragment_ViewBinding(final AuthorIndexFragment target, View source) {
    this.target = target;

    // The magicIndicator id must be a MagicIndicator, or the lookup throws IllegalStateException
    // naming this field.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.rlTopContent = Utils.findRequiredViewAsType(source, R.id.rlTopContent, "field 'rlTopContent'", RelativeLayout.class);
    // rvHead is bound as the custom RoundedImageView, so the layout element must be that class or
    // a subclass, although the name reads like a list.
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tvFans, "field 'tvFans'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tvTopic, "field 'tvTopic'", TextView.class);
    // A missing view or one of another class stops binding with an exception that names the quoted
    // field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorIndexFragment target = this.target;
    // Target is cleared before the fields, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.rlTopContent = null;
    target.rvHead = null;
    target.tvNickName = null;
    target.tvFans = null;
    target.tvQuestion = null;
    target.tvLike = null;
    target.tvTopic = null;
    target.viewPager = null;
  }
}
