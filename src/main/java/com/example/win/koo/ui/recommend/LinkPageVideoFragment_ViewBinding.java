/*
 * Fills the fragment's btStart and customVideo fields from a given root view and nulls them again
 * on unbind. findRequiredViewAsType throws if an id is missing or has the wrong type.
 */
package com.example.win.koo.ui.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.CustomVideoView;

public class LinkPageVideoFragment_ViewBinding implements Unbinder {
  private LinkPageVideoFragment target;

  @UiThread
  public LinkPageVideoFragment_ViewBinding(LinkPageVideoFragment target, View source) {
    this.target = target;

    target.btStart = Utils.findRequiredViewAsType(source, R.id.btStart, "field 'btStart'", Button.class);
    target.customVideo = Utils.findRequiredViewAsType(source, R.id.customVideo, "field 'customVideo'", CustomVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkPageVideoFragment target = this.target;
    // unbind works only once per binding: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btStart = null;
    target.customVideo = null;
  }
}
