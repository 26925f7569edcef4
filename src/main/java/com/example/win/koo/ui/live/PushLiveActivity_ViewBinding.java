package com.example.win.koo.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.ListViewNoScroll;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class PushLiveActivity_ViewBinding implements Unbinder {
  private PushLiveActivity target;

  @UiThread
  public PushLiveActivity_ViewBinding(PushLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushLiveActivity_ViewBinding(final PushLiveActivity target, View source) {
    this.target = target;

    target._SwitchCameraBtn = Utils.findRequiredViewAsType(source, R.id.SwitchCamerabutton, "field '_SwitchCameraBtn'", Button.class);
    target._mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceViewEx, "field '_mSurfaceView'", SurfaceView.class);
    target.psImg = Utils.findRequiredViewAsType(source, R.id.ps_img, "field 'psImg'", RoundedImageView.class);
    target.psOnline = Utils.findRequiredViewAsType(source, R.id.ps_online, "field 'psOnline'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", Button.class);
    target.psLv = Utils.findRequiredViewAsType(source, R.id.ps_lv, "field 'psLv'", ListViewNoScroll.class);
    target.cameraRelative = Utils.findRequiredViewAsType(source, R.id.cameraRelative, "field 'cameraRelative'", RelativeLayout.class);
    target.psName = Utils.findRequiredViewAsType(source, R.id.ps_name, "field 'psName'", TextView.class);
    target.psSv = Utils.findRequiredViewAsType(source, R.id.ps_sv, "field 'psSv'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._SwitchCameraBtn = null;
    target._mSurfaceView = null;
    target.psImg = null;
    target.psOnline = null;
    target.close = null;
    target.psLv = null;
    target.cameraRelative = null;
    target.psName = null;
    target.psSv = null;
  }
}
