/*
 * Wires a BookCatalogViewHolder's page label, thumbnail and row container to the views with
 * matching ids in its item view, and clears those fields again in unbind. No click listeners are
 * set, so unbind has only fields to null.
 */
package com.example.win.koo.adapter.ar.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class BookCatalogViewHolder_ViewBinding implements Unbinder {
    private BookCatalogViewHolder target;

    @UiThread
    public BookCatalogViewHolder_ViewBinding(BookCatalogViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so the item
        // layout must contain all three.
        target.iacPage = Utils.findRequiredViewAsType(source, R.id.iac_page, "field 'iacPage'", TextView.class);
        target.iacImg = Utils.findRequiredViewAsType(source, R.id.iac_img, "field 'iacImg'", ImageView.class);
        target.iacRl = Utils.findRequiredViewAsType(source, R.id.iac_rl, "field 'iacRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookCatalogViewHolder target = this.target;
        // The first unbind clears target, so any later call throws IllegalStateException here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iacPage = null;
        target.iacImg = null;
        target.iacRl = null;
    }
}
