/*
 * Connects MarketActivity to its layout by looking up each view by id under a root view, storing
 * it in the activity's fields and sending taps on the clickable ones to target.clickView. The
 * constructor does all the binding in one pass, and unbind() reverses it. Each clickable view is
 * also kept in a private field here so that unbind() can still remove its listener after the
 * activity's own fields are nulled. One instance binds one activity once: unbind() may run only
 * once, and a second call throws IllegalStateException.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.util.x5_webview.X5WebView;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class MarketActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind(); null means the bindings are already released.
   */
  private MarketActivity target;

  /**
   * Each *View field holds the same View that received a click listener, independent of the
   * target's typed field, so unbind() can detach the listener even after the target's field is
   * nulled.
   */
  private View rvHeadView;

  private View tvLoginView;

  private View tvSignInView;

  private View tvRechargeView;

  private View tvBookSelfView;

  private View tvOrderView;

  private View tvHGCircleView;

  private View rlIntegralView;

  private View rlGameView;

  private View tvShoppingCartView;

  private View tvAboutUsView;

  private View btChangeAuthorView;

  private View btExitLoginView;

  /**
   * Uses the activity's decor view as the lookup root, so it must run after the content view is
   * set; otherwise the required lookups fail with an exception.
   */
  @UiThread
  public MarketActivity_ViewBinding(MarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, so the same
    // View instance gets the cast field and the listener.
    View view;
    // Looks up and casts in one step; the quoted description appears only in the exception message
    // when the id is missing or has the wrong type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.ivScan, "field 'ivScan'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    // Clickable views are found once with findRequiredView and then cast, instead of using
    // findRequiredViewAsType, because the untyped View is also needed for the listener field and
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.rvHead, "field 'rvHead' and method 'clickView'");
    target.rvHead = Utils.castView(view, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
    rvHeadView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first one has been
    // handled. doClick passes the tapped view, so clickView must tell sources apart by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'clickView'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Views bound without a listener are only assigned; taps on them never reach clickView through
    // this class.
    target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tvSignInTime, "field 'tvSignInTime'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSignIn, "field 'tvSignIn' and method 'clickView'");
    target.tvSignIn = Utils.castView(view, R.id.tvSignIn, "field 'tvSignIn'", TextView.class);
    tvSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecharge, "field 'tvRecharge' and method 'clickView'");
    target.tvRecharge = Utils.castView(view, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBookSelf, "field 'tvBookSelf' and method 'clickView'");
    target.tvBookSelf = Utils.castView(view, R.id.tvBookSelf, "field 'tvBookSelf'", TextView.class);
    tvBookSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrder, "field 'tvOrder' and method 'clickView'");
    target.tvOrder = Utils.castView(view, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHGCircle, "field 'tvHGCircle' and method 'clickView'");
    target.tvHGCircle = Utils.castView(view, R.id.tvHGCircle, "field 'tvHGCircle'", TextView.class);
    tvHGCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlIntegral, "field 'rlIntegral' and method 'clickView'");
    target.rlIntegral = Utils.castView(view, R.id.rlIntegral, "field 'rlIntegral'", RelativeLayout.class);
    rlIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGame, "field 'rlGame' and method 'clickView'");
    target.rlGame = Utils.castView(view, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
    rlGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShoppingCart, "field 'tvShoppingCart' and method 'clickView'");
    target.tvShoppingCart = Utils.castView(view, R.id.tvShoppingCart, "field 'tvShoppingCart'", TextView.class);
    tvShoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAboutUs, "field 'tvAboutUs' and method 'clickView'");
    target.tvAboutUs = Utils.castView(view, R.id.tvAboutUs, "field 'tvAboutUs'", TextView.class);
    tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // tvLive and tvSetting are bound as plain fields, so unbind() nulls them but has no listener
    // of theirs to remove.
    target.tvLive = Utils.findRequiredViewAsType(source, R.id.tvLive, "field 'tvLive'", TextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tvSetting, "field 'tvSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btChangeAuthor, "field 'btChangeAuthor' and method 'clickView'");
    target.btChangeAuthor = Utils.castView(view, R.id.btChangeAuthor, "field 'btChangeAuthor'", TextView.class);
    btChangeAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btExitLogin, "field 'btExitLogin' and method 'clickView'");
    target.btExitLogin = Utils.castView(view, R.id.btExitLogin, "field 'btExitLogin'", TextView.class);
    btExitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.llLoginBottom = Utils.findRequiredViewAsType(source, R.id.llLoginBottom, "field 'llLoginBottom'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
    // drawerLayout is the last lookup; any required id missing from the layout stops the
    // constructor at that line, so later fields stay unassigned.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketActivity target = this.target;
    // Copies target to a local before clearing this.target, so the fields below can still be
    // nulled while any repeated call hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its view references; any activity code that
    // reads these fields after unbind() gets null.
    target.webView = null;
    target.ivScan = null;
    target.ivLeft = null;
    target.rvHead = null;
    target.tvLogin = null;
    target.tvSignInTime = null;
    target.linearLayout = null;
    target.tvSignIn = null;
    target.tvRecharge = null;
    target.tvBookSelf = null;
    target.tvOrder = null;
    target.tvHGCircle = null;
    target.rlIntegral = null;
    target.rlGame = null;
    target.tvShoppingCart = null;
    target.tvAboutUs = null;
    target.tvLive = null;
    target.tvSetting = null;
    target.btChangeAuthor = null;
    target.btExitLogin = null;
    target.llLoginBottom = null;
    target.rlContent = null;
    target.drawerLayout = null;

    // Listeners are removed through the saved View references, not the activity fields already
    // nulled above, and each reference is cleared right after.
    rvHeadView.setOnClickListener(null);
    rvHeadView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvSignInView.setOnClickListener(null);
    tvSignInView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvBookSelfView.setOnClickListener(null);
    tvBookSelfView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvHGCircleView.setOnClickListener(null);
    tvHGCircleView = null;
    rlIntegralView.setOnClickListener(null);
    rlIntegralView = null;
    rlGameView.setOnClickListener(null);
    rlGameView = null;
    tvShoppingCartView.setOnClickListener(null);
    tvShoppingCartView = null;
    tvAboutUsView.setOnClickListener(null);
    tvAboutUsView = null;
    btChangeAuthorView.setOnClickListener(null);
    btChangeAuthorView = null;
    btExitLoginView.setOnClickListener(null);
    btExitLoginView = null;
  }
}
