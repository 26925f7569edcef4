/*
 * Binds ProductDetailActivity's views, such as the top RadioGroup, NoScrollViewPager, quantity
 * field, buy, cart, sample and share controls, and routes their taps to one clickView method. The
 * constructor looks each view up by id and, for clickable ones, keeps the view in a view… field
 * and attaches a debouncing listener. Some views are both a field and a click source, ivBack is
 * only a click source, and several are fields only. unbind reverses all of this once: it nulls the
 * activity's fields, then detaches and clears each stored listener view.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.ShopCartView;
import com.example.win.koo.view.productdetail.NoScrollViewPager;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  private View view2131690079;

  private View view2131690080;

  private View view2131690076;

  private View view2131690078;

  private View view2131689982;

  private View view2131690081;

  private View view2131689874;

  private View view2131689721;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The window's decor view is used as the root, so this constructor works only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rgTop, "field 'rgTop'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.etNum, "field 'etNum'", EditText.class);
    // For views that are both fields and click sources, the view is found once, stored in the
    // view… field for unbind, cast for the activity field, and given the listener.
    view = Utils.findRequiredView(source, R.id.btBuyOrReadItNow, "field 'btBuyOrReadItNow' and method 'clickView'");
    // castView throws if the view is not a Button; the message names the field.
    target.btBuyOrReadItNow = Utils.castView(view, R.id.btBuyOrReadItNow, "field 'btBuyOrReadItNow'", Button.class);
    view2131690079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAddShopCart, "field 'btAddShopCart' and method 'clickView'");
    target.btAddShopCart = Utils.castView(view, R.id.btAddShopCart, "field 'btAddShopCart'", Button.class);
    view2131690080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // ivMinus and ivPlus both call clickView; the activity's switch on the view id decides what
    // happens to etNum.
    view = Utils.findRequiredView(source, R.id.ivMinus, "field 'ivMinus' and method 'clickView'");
    target.ivMinus = Utils.castView(view, R.id.ivMinus, "field 'ivMinus'", ImageView.class);
    view2131690076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlus, "field 'ivPlus' and method 'clickView'");
    target.ivPlus = Utils.castView(view, R.id.ivPlus, "field 'ivPlus'", ImageView.class);
    view2131690078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShopCart, "field 'ivShopCart' and method 'clickView'");
    // ivShopCart is cast to the project's ShopCartView type, so the layout must use that class for
    // this id.
    target.ivShopCart = Utils.castView(view, R.id.ivShopCart, "field 'ivShopCart'", ShopCartView.class);
    view2131689982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // tvTitleDetail, like rgTop, viewPager, etNum and llContent, is bound as a field only and gets
    // no click listener.
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.tvTitleDetail, "field 'tvTitleDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btSampleReadListen, "field 'btSampleReadListen' and method 'clickView'");
    target.btSampleReadListen = Utils.castView(view, R.id.btSampleReadListen, "field 'btSampleReadListen'", Button.class);
    view2131690081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'clickView'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    view2131689874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // ivBack is only a click source and has no activity field, so unbind clears its stored view
    // but nulls no field for it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    view2131689721 = view;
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
    ProductDetailActivity target = this.target;
    // A second unbind fails because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Views are nulled before the listeners are detached; the detach steps use this binding's own
    // view… fields, not the activity's.
    target.rgTop = null;
    target.viewPager = null;
    target.etNum = null;
    target.btBuyOrReadItNow = null;
    target.btAddShopCart = null;
    target.ivMinus = null;
    target.ivPlus = null;
    target.ivShopCart = null;
    target.tvTitleDetail = null;
    target.btSampleReadListen = null;
    target.llContent = null;
    target.ivShare = null;

    // Clearing each listener drops the wrapper's reference to the activity, and then the stored
    // view itself is released.
    view2131690079.setOnClickListener(null);
    view2131690079 = null;
    view2131690080.setOnClickListener(null);
    view2131690080 = null;
    view2131690076.setOnClickListener(null);
    view2131690076 = null;
    view2131690078.setOnClickListener(null);
    view2131690078 = null;
    view2131689982.setOnClickListener(null);
    view2131689982 = null;
    view2131690081.setOnClickListener(null);
    view2131690081 = null;
    view2131689874.setOnClickListener(null);
    view2131689874 = null;
    view2131689721.setOnClickListener(null);
    view2131689721 = null;
  }
}
