/*
 * Binds the e-book detail screen: it finds the cover, text, tab indicator, pager, layouts and
 * buttons by id and assigns them to the activity's fields. Seven clickable views, including
 * bs_pay, which has no field of its own, get a DebouncingOnClickListener that forwards to the
 * activity's clickView. Those seven views are also kept locally, because unbind needs them to
 * remove the listeners. Binding happens in the constructor and must be undone once through unbind.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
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
import com.example.win.koo.view.coodinatorlayout.SwipeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The fields ending in View hold the clickable views only so unbind can detach their listeners.
 * The activity's own fields are nulled separately.
 */
public class EBookDetailActivity_ViewBinding implements Unbinder {
  private EBookDetailActivity target;

  private View btPurchaseView;
  private View btFreeSimplyReadView;
  private View llRightView;
  private View btWriteCommentView;
  private View btAddShelfView;
  private View bsBookView;
  private View bsPayView;

  @UiThread
  public EBookDetailActivity_ViewBinding(EBookDetailActivity target) {
    // Searches from the decor view, so the activity must have set its content view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EBookDetailActivity_ViewBinding(final EBookDetailActivity target, View source) {
    this.target = target;

    // The field rlLayout is bound to the id root_layout, so the field name and the id differ here.
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rlLayout'", RelativeLayout.class);
    target.ivBookCover = Utils.findRequiredViewAsType(source, R.id.ivBookCover, "field 'ivBookCover'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // For views that are both a field and clickable, the view is looked up once, cast for the
    // field, stored for unbind, and only then given a listener.
    View view = Utils.findRequiredView(source, R.id.btPurchase, "field 'btPurchase' and method 'clickView'");
    target.btPurchase = Utils.castView(view, R.id.btPurchase, "field 'btPurchase'", Button.class);
    btPurchaseView = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // handled. All seven listeners send the clicked view to the same clickView, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btFreeSimplyRead, "field 'btFreeSimplyRead' and method 'clickView'");
    target.btFreeSimplyRead = Utils.castView(view, R.id.btFreeSimplyRead, "field 'btFreeSimplyRead'", Button.class);
    btFreeSimplyReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These four text views are display only and get no listeners.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tvWordNum, "field 'tvWordNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llRight, "field 'llRight' and method 'clickView'");
    target.llRight = Utils.castView(view, R.id.llRight, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // swipeLayout is the app's own SwipeLayout class, bound to the id swipe_layout.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeLayout.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'barLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.btWriteComment, "field 'btWriteComment' and method 'clickView'");
    target.btWriteComment = Utils.castView(view, R.id.btWriteComment, "field 'btWriteComment'", Button.class);
    btWriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAddShelf, "field 'btAddShelf' and method 'clickView'");
    target.btAddShelf = Utils.castView(view, R.id.btAddShelf, "field 'btAddShelf'", Button.class);
    btAddShelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // bs_book is both a field and clickable, while the bs_book_img, bs_book_name and price views
    // that follow are plain fields.
    view = Utils.findRequiredView(source, R.id.bs_book, "field 'bs_book' and method 'clickView'");
    target.bs_book = Utils.castView(view, R.id.bs_book, "field 'bs_book'", RelativeLayout.class);
    bsBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.bs_book_img = Utils.findRequiredViewAsType(source, R.id.bs_book_img, "field 'bs_book_img'", ImageView.class);
    target.bs_book_name = Utils.findRequiredViewAsType(source, R.id.bs_book_name, "field 'bs_book_name'", TextView.class);
    target.bs_real_price = Utils.findRequiredViewAsType(source, R.id.bs_real_price, "field 'bs_real_price'", TextView.class);
    target.bs_price = Utils.findRequiredViewAsType(source, R.id.bs_price, "field 'bs_price'", TextView.class);
    // bs_pay only triggers clickView and is never assigned to an activity field, so the only
    // reference to it is bsPayView.
    view = Utils.findRequiredView(source, R.id.bs_pay, "method 'clickView'");
    bsPayView = view;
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
    EBookDetailActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, except bs_pay, which was never
    // assigned.
    target.rlLayout = null;
    target.ivBookCover = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.btPurchase = null;
    target.btFreeSimplyRead = null;
    target.tvTitle = null;
    target.tvAuthor = null;
    target.tvMoney = null;
    target.tvWordNum = null;
    target.llRight = null;
    target.swipeLayout = null;
    target.barLayout = null;
    target.btWriteComment = null;
    target.btAddShelf = null;
    target.bs_book = null;
    target.bs_book_img = null;
    target.bs_book_name = null;
    target.bs_real_price = null;
    target.bs_price = null;

    // Listeners are removed from the stored views so they stop holding the activity through
    // target.
    btPurchaseView.setOnClickListener(null);
    btPurchaseView = null;
    btFreeSimplyReadView.setOnClickListener(null);
    btFreeSimplyReadView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    btWriteCommentView.setOnClickListener(null);
    btWriteCommentView = null;
    btAddShelfView.setOnClickListener(null);
    btAddShelfView = null;
    bsBookView.setOnClickListener(null);
    bsBookView = null;
    bsPayView.setOnClickListener(null);
    bsPayView = null;
  }
}
