/*
 * Looks up the audio player screen's views by resource id, stores them in the target activity's
 * fields, and sends clicks on the previous, next, play, audio-list and back views to
 * target.clickView. The constructor does all the binding at once, and unbind undoes it by nulling
 * the fields and removing the listeners. One instance binds one activity and can be unbound only
 * once.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class AudioPlayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null and later uses that null to spot
   * a second unbind.
   */
  private AudioPlayActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, since the listeners
   * capture the target.
   */
  private View prevBtnView;
  private View nextBtnView;
  private View playBtnView;
  private View ivAudioListView;
  private View ivBackView;

  @UiThread
  public AudioPlayActivity_ViewBinding(AudioPlayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioPlayActivity_ViewBinding(final AudioPlayActivity target, View source) {
    this.target = target;

    View view;
    target.needle = Utils.findRequiredViewAsType(source, R.id.needle, "field 'needle'", ImageView.class);
    target.img_disk = Utils.findRequiredViewAsType(source, R.id.default_disk_img, "field 'img_disk'", ImageView.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.currentTime, "field 'currentTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.totalTime, "field 'endTime'", TextView.class);
    target.play_back = Utils.findRequiredViewAsType(source, R.id.play_back, "field 'play_back'", ImageView.class);
    // The description string only feeds the exception message that is thrown when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.playing_pre, "field 'prev_btn' and method 'clickView'");
    target.prev_btn = Utils.castView(view, R.id.playing_pre, "field 'prev_btn'", ImageView.class);
    prevBtnView = view;
    // The debouncing listener drops rapid repeated taps before they reach clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so clickView must tell them apart by
        // the id of the passed view.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playing_next, "field 'next_btn' and method 'clickView'");
    target.next_btn = Utils.castView(view, R.id.playing_next, "field 'next_btn'", ImageView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playing_play, "field 'play_btn' and method 'clickView'");
    target.play_btn = Utils.castView(view, R.id.playing_play, "field 'play_btn'", ImageView.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.playSeekBar, "field 'seekBar'", SeekBar.class);
    target.rotate_layout = Utils.findRequiredViewAsType(source, R.id.rotate_layout, "field 'rotate_layout'", FrameLayout.class);
    target.viewTitleBar = Utils.findRequiredView(source, R.id.viewTitleBar, "field 'viewTitleBar'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAudioList, "field 'ivAudioList' and method 'clickView'");
    target.ivAudioList = Utils.castView(view, R.id.ivAudioList, "field 'ivAudioList'", ImageView.class);
    ivAudioListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back view has no field on the target, so this local reference is the only handle unbind
    // has on it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBackView = view;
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
    AudioPlayActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the listener views, which are
    // already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.needle = null;
    target.img_disk = null;
    target.currentTime = null;
    target.endTime = null;
    target.play_back = null;
    target.prev_btn = null;
    target.next_btn = null;
    target.play_btn = null;
    target.seekBar = null;
    target.rotate_layout = null;
    target.viewTitleBar = null;
    target.tvName = null;
    target.ivAudioList = null;

    // Removing each listener breaks the anonymous class's reference back to the activity before
    // the view references are dropped.
    prevBtnView.setOnClickListener(null);
    prevBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    ivAudioListView.setOnClickListener(null);
    ivAudioListView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
