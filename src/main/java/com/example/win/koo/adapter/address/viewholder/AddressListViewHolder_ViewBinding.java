/*
 * Connects an AddressListViewHolder to its item view. The constructor looks up the five display
 * views by id and stores them in the holder, then attaches click listeners to the row, edit and
 * delete views, each forwarding to the holder's clickView. unbind reverses this by clearing the
 * holder's fields and removing the listeners, and it may run only once.
 */
package com.example.win.koo.adapter.address.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class AddressListViewHolder_ViewBinding implements Unbinder {
    private AddressListViewHolder target;

    /**
     * The three clickable views are kept so that unbind can remove the listeners set on them.
     */
    private View view2131690212;
    private View view2131690215;
    private View view2131690216;

    @UiThread
    public AddressListViewHolder_ViewBinding(final AddressListViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id or the view is not of the given class; the
        // quoted text names the field or method in that error.
        target.iaIcNext = Utils.findRequiredViewAsType(source, R.id.ia_ic_next, "field 'iaIcNext'", ImageView.class);
        target.iaName = Utils.findRequiredViewAsType(source, R.id.ia_name, "field 'iaName'", TextView.class);
        target.iaTel = Utils.findRequiredViewAsType(source, R.id.ia_tel, "field 'iaTel'", TextView.class);
        target.iaAdd = Utils.findRequiredViewAsType(source, R.id.ia_add, "field 'iaAdd'", TextView.class);
        target.iaPost = Utils.findRequiredViewAsType(source, R.id.ia_post, "field 'iaPost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ia_rl, "method 'clickView'");
        view2131690212 = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast
        // double tap does not reach clickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEdit, "method 'clickView'");
        view2131690215 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDel, "method 'clickView'");
        view2131690216 = view;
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
        AddressListViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iaIcNext = null;
        target.iaName = null;
        target.iaTel = null;
        target.iaAdd = null;
        target.iaPost = null;

        view2131690212.setOnClickListener(null);
        view2131690212 = null;
        view2131690215.setOnClickListener(null);
        view2131690215 = null;
        view2131690216.setOnClickListener(null);
        view2131690216 = null;
    }
}
