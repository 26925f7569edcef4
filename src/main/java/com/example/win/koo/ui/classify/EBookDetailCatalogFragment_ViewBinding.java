/*
 * Binds the chapter list and the chapter-count label of the catalog fragment to its fields from
 * the given root view, and clears them on unbind.
 */
package com.example.win.koo.ui.classify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class EBookDetailCatalogFragment_ViewBinding implements Unbinder {
    private EBookDetailCatalogFragment target;

    /**
     * source is the root view passed in by the caller, usually the fragment's inflated layout,
     * because a fragment has no window of its own to search.
     */
    @UiThread
    public EBookDetailCatalogFragment_ViewBinding(EBookDetailCatalogFragment target, View source) {
        this.target = target;

        target.rvCatalog = Utils.findRequiredViewAsType(source, R.id.rvCatalog, "field 'rvCatalog'", RecyclerView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EBookDetailCatalogFragment target = this.target;
        // target is nulled before the fields are cleared, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCatalog = null;
        target.tvTotalCount = null;


    }
}
