/*
 * Looks up the activity's list, swipe container and empty-state layout by id, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class CulturalIndustryListActivity_ViewBinding implements Unbinder {
    private CulturalIndustryListActivity target;

    @UiThread
    public CulturalIndustryListActivity_ViewBinding(CulturalIndustryListActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CulturalIndustryListActivity_ViewBinding(CulturalIndustryListActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from source or the view has a different type. The
        // quoted text names the field in that error.
        target.rvCultural = Utils.findRequiredViewAsType(source, R.id.rvCultural, "field 'rvCultural'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CulturalIndustryListActivity target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call throws instead
        // of clearing them twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCultural = null;
        target.swipeToLoadLayout = null;
        target.rlEmpty = null;
    }
}
