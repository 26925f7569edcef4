/*
 * Binds AuthorIndexActivity's view fields to views looked up by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, and each lookup
 * requires the view to exist with the expected type. unbind may run only once.
 */
package com.example.win.koo.ui.author.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.MainTabBtn;

public class AuthorIndexActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity and is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private AuthorIndexActivity target;

  @UiThread
  public AuthorIndexActivity_ViewBinding(AuthorIndexActivity target) {
    // The whole window's decor view is used as the search root, so the title bar and tab views are
    // found anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorIndexActivity_ViewBinding(AuthorIndexActivity target, View source) {
    this.target = target;

    // The quoted string names the field so that a missing view or a wrong type fails with a
    // readable message.
    target.comBack = Utils.findRequiredViewAsType(source, R.id.com_back, "field 'comBack'", ImageView.class);
    target.comBtn = Utils.findRequiredViewAsType(source, R.id.com_btn, "field 'comBtn'", TextView.class);
    target.comTitle = Utils.findRequiredViewAsType(source, R.id.com_title, "field 'comTitle'", TextView.class);
    target.mainTabMain = Utils.findRequiredViewAsType(source, R.id.main_tab_main, "field 'mainTabMain'", MainTabBtn.class);
    target.mainTabAsk = Utils.findRequiredViewAsType(source, R.id.main_tab_ask, "field 'mainTabAsk'", MainTabBtn.class);
    target.mainTabLive = Utils.findRequiredViewAsType(source, R.id.main_tab_live, "field 'mainTabLive'", MainTabBtn.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.com_title_rl, "field 'titleRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorIndexActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds view references after unbind.
    target.comBack = null;
    target.comBtn = null;
    target.comTitle = null;
    target.mainTabMain = null;
    target.mainTabAsk = null;
    target.mainTabLive = null;
    target.titleRl = null;
  }
}
