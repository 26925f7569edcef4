/*
 * Binds LiveListActivity's views for ButterKnife and connects its three @OnClick views to
 * clickView through DebouncingOnClickListener. Each clicked view is kept in a field so unbind can
 * remove its listener, and unbind nulls the activity's fields. The two constructors differ only in
 * the root: the decor view, or a given view.
 */
package com.example.win.koo.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class LiveListActivity_ViewBinding implements Unbinder {
    private LiveListActivity target;
    /**
     * Views that received click listeners here; unbind needs them to detach the listeners, and the
     * llRefresh view is held only in view2131690617.
     */
    private View view2131689899;
    private View view2131689900;
    private View view2131690617;

    @UiThread
    public LiveListActivity_ViewBinding(LiveListActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveListActivity_ViewBinding(final LiveListActivity target, View source) {
        this.target = target;

        target.comBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'comBack'", RelativeLayout.class);
        target.comTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'comTitle'", TextView.class);
        target.comBtn = Utils.findRequiredViewAsType(source, R.id.rightIcon, "field 'comBtn'", ImageView.class);
        target.rvLive = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvLive'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        // Looks the view up once and then casts it, so the same view is stored in tvLiving and
        // receives the click listener. The description names both the field and the method for the
        // error message.
        View view = Utils.findRequiredView(source, R.id.tvLiving, "field 'tvLiving' and method 'clickView'");
        target.tvLiving = Utils.castView(view, R.id.tvLiving, "field 'tvLiving'", TextView.class);
        view2131689899 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding the view to
        // clickView, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNoLive, "field 'tvNoLive' and method 'clickView'");
        target.tvNoLive = Utils.castView(view, R.id.tvNoLive, "field 'tvNoLive'", TextView.class);
        view2131689900 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
        // llRefresh has only a method binding, so no activity field is set; the view is held only
        // for unbind.
        view = Utils.findRequiredView(source, R.id.llRefresh, "method 'clickView'");
        view2131690617 = view;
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
        LiveListActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.comBack = null;
        target.comTitle = null;
        target.comBtn = null;
        target.rvLive = null;
        target.swipeToLoadLayout = null;
        target.tvLiving = null;
        target.tvNoLive = null;
        target.rlEmpty = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable after unbind.
        view2131689899.setOnClickListener(null);
        view2131689899 = null;
        view2131689900.setOnClickListener(null);
        view2131689900 = null;
        view2131690617.setOnClickListener(null);
        view2131690617 = null;
    }
}
