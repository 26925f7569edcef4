/*
 * Connects MainActivity to its layout: it finds each view by id inside a root view, stores it in
 * the matching activity field, and routes clicks from 24 views to the activity's single clickView
 * method. A view that only needs a field is found and cast in one call. A clickable view is found
 * first, then cast for its field if it has one, remembered in a private field here, and given a
 * listener. unbind reverses both steps and may run only once, so this object must be kept until
 * then. Both constructors are marked for the UI thread, where view lookups and listener changes
 * belong.
 */
package com.example.win.koo.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;
import com.example.win.koo.view.MainBtn;
import com.example.win.koo.view.roundimage.RoundedImageView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind depends on it.
     */
    private MainActivity target;

    /**
     * Each of these holds a view that received a click listener, so unbind can remove the listener
     * even after the activity's own field is cleared, and also for the 11 views that have no
     * activity field at all.
     */
    private View ivSearchView;
    private View rvHeadView;
    private View tvLoginView;
    private View rlAudioView;
    private View mbAudioView;
    private View mbBookView;
    private View mbLiveView;
    private View mbMarketView;
    private View mbScanHelpView;
    private View mainScanRlView;
    private View btChangeAuthorView;
    private View btExitLoginView;
    private View ivHotGoodsView;
    private View rlLeftDrawerView;
    private View tvSignInView;
    private View tvBookSelfView;
    private View tvShoppingCartView;
    private View tvHGCircleView;
    private View tvOrderView;
    private View tvRechargeView;
    private View rlIntegralView;
    private View rlGameView;
    private View tvLiveView;
    private View tvAboutUsView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window, drawer contents included, not just one sub-layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        // Reused for every clickable view; each value is copied into its own private field before
        // the next lookup overwrites it.
        View view;
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mSurfaceView'", SurfaceView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
        target.rlTopBarBg = Utils.findRequiredViewAsType(source, R.id.rlTopBarBg, "field 'rlTopBarBg'", RelativeLayout.class);
        target.ivAccount = Utils.findRequiredViewAsType(source, R.id.ivAccount, "field 'ivAccount'", ImageView.class);
        // The description names both the field and the method, so an error message for this id
        // points at both users of the view.
        view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'clickView'");
        // Only checks and casts the view already found above; no second lookup is made.
        target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another one,
        // so a double tap reaches clickView only once. clickView must tell views apart by the View
        // it is given, since all 24 listeners call it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // Field-only views such as this one get no listener and no entry in the private fields.
        target.tvSignInTime = Utils.findRequiredViewAsType(source, R.id.tvSignInTime, "field 'tvSignInTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rvHead, "field 'rvHead' and method 'clickView'");
        target.rvHead = Utils.castView(view, R.id.rvHead, "field 'rvHead'", RoundedImageView.class);
        rvHeadView = view;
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
        view = Utils.findRequiredView(source, R.id.rlAudio, "field 'rlAudio' and method 'clickView'");
        target.rlAudio = Utils.castView(view, R.id.rlAudio, "field 'rlAudio'", RelativeLayout.class);
        rlAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The field name is used as it stands; the description string must match it for error
        // messages to name the right field.
        target.scan_txt = Utils.findRequiredViewAsType(source, R.id.scan_txt, "field 'scan_txt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mb_audio, "field 'mbAudio' and method 'clickView'");
        target.mbAudio = Utils.castView(view, R.id.mb_audio, "field 'mbAudio'", MainBtn.class);
        mbAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mb_book, "field 'mbBook' and method 'clickView'");
        target.mbBook = Utils.castView(view, R.id.mb_book, "field 'mbBook'", MainBtn.class);
        mbBookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mb_live, "field 'mbLive' and method 'clickView'");
        target.mbLive = Utils.castView(view, R.id.mb_live, "field 'mbLive'", MainBtn.class);
        mbLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mb_market, "field 'mbMarket' and method 'clickView'");
        target.mbMarket = Utils.castView(view, R.id.mb_market, "field 'mbMarket'", MainBtn.class);
        mbMarketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mb_scan_help, "field 'mbScanHelp' and method 'clickView'");
        target.mbScanHelp = Utils.castView(view, R.id.mb_scan_help, "field 'mbScanHelp'", MainBtn.class);
        mbScanHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_scan_rl, "field 'mainScanRl' and method 'clickView'");
        target.mainScanRl = Utils.castView(view, R.id.main_scan_rl, "field 'mainScanRl'", RelativeLayout.class);
        mainScanRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // The search is scoped to source, so this id resolves to the view in this window even if
        // other layouts use the same id.
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.llLoginBottom = Utils.findRequiredViewAsType(source, R.id.llLoginBottom, "field 'llLoginBottom'", LinearLayout.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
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
        view = Utils.findRequiredView(source, R.id.ivHotGoods, "field 'ivHotGoods' and method 'clickView'");
        target.ivHotGoods = Utils.castView(view, R.id.ivHotGoods, "field 'ivHotGoods'", RoundedImageView.class);
        ivHotGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // From here on the views are bound for clicks only: the activity has no field for them,
        // and the private field below is the only reference kept.
        view = Utils.findRequiredView(source, R.id.rlLeftDrawer, "method 'clickView'");
        rlLeftDrawerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSignIn, "method 'clickView'");
        tvSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBookSelf, "method 'clickView'");
        tvBookSelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvShoppingCart, "method 'clickView'");
        tvShoppingCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvHGCircle, "method 'clickView'");
        tvHGCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOrder, "method 'clickView'");
        tvOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'clickView'");
        tvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlIntegral, "method 'clickView'");
        rlIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlGame, "method 'clickView'");
        rlGameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLive, "method 'clickView'");
        tvLiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        // Last clickable view; after the constructor returns, all 24 private fields are non-null,
        // which unbind relies on when it calls setOnClickListener on each of them without a check.
        view = Utils.findRequiredView(source, R.id.tvAboutUs, "method 'clickView'");
        tvAboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    /**
     * Must be called at most once and only after the constructor finished; a second call throws
     * before anything is touched.
     */
    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that an exception partway through still marks the bindings
        // as released.
        this.target = null;

        // The activity's view fields are cleared first; from here on the activity must not touch
        // them, because any use would throw a NullPointerException.
        target.mSurfaceView = null;
        target.drawerLayout = null;
        target.tvTitle = null;
        target.rlTopBar = null;
        target.rlTopBarBg = null;
        target.ivAccount = null;
        target.ivSearch = null;
        target.tvSignInTime = null;
        target.rvHead = null;
        target.tvLogin = null;
        target.rlAudio = null;
        target.scan_txt = null;
        target.mbAudio = null;
        target.mbBook = null;
        target.mbLive = null;
        target.mbMarket = null;
        target.mbScanHelp = null;
        target.mainScanRl = null;
        target.swipeTarget = null;
        target.llLoginBottom = null;
        target.rlContent = null;
        target.btChangeAuthor = null;
        target.btExitLogin = null;
        target.ivHotGoods = null;
        // Listeners are removed through the views kept here, not the activity's fields, which were
        // cleared above. Each view is nulled right after its listener is removed, so this object
        // no longer keeps the view tree alive through these fields.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        rvHeadView.setOnClickListener(null);
        rvHeadView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
        rlAudioView.setOnClickListener(null);
        rlAudioView = null;
        mbAudioView.setOnClickListener(null);
        mbAudioView = null;
        mbBookView.setOnClickListener(null);
        mbBookView = null;
        mbLiveView.setOnClickListener(null);
        mbLiveView = null;
        mbMarketView.setOnClickListener(null);
        mbMarketView = null;
        mbScanHelpView.setOnClickListener(null);
        mbScanHelpView = null;
        mainScanRlView.setOnClickListener(null);
        mainScanRlView = null;
        btChangeAuthorView.setOnClickListener(null);
        btChangeAuthorView = null;
        btExitLoginView.setOnClickListener(null);
        btExitLoginView = null;
        ivHotGoodsView.setOnClickListener(null);
        ivHotGoodsView = null;
        // These views had no activity field, so this is the only place their listeners can be
        // detached.
        rlLeftDrawerView.setOnClickListener(null);
        rlLeftDrawerView = null;
        tvSignInView.setOnClickListener(null);
        tvSignInView = null;
        tvBookSelfView.setOnClickListener(null);
        tvBookSelfView = null;
        tvShoppingCartView.setOnClickListener(null);
        tvShoppingCartView = null;
        tvHGCircleView.setOnClickListener(null);
        tvHGCircleView = null;
        tvOrderView.setOnClickListener(null);
        tvOrderView = null;
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        rlIntegralView.setOnClickListener(null);
        rlIntegralView = null;
        rlGameView.setOnClickListener(null);
        rlGameView = null;
        tvLiveView.setOnClickListener(null);
        tvLiveView = null;
        // After this line no reference from this binder to the window's views remains.
        tvAboutUsView.setOnClickListener(null);
        tvAboutUsView = null;
    }
}
