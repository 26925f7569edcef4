/*
 * Connects CommitOrderActivity's annotated view fields and its clickView method to views in the
 * layout. The constructor looks up each view by id, casts it to the field's type, and gives the
 * three clickable views a debouncing listener that forwards to clickView. unbind reverses this by
 * nulling the fields and removing the listeners, and it can succeed only once.
 */
package com.example.win.koo.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

public class CommitOrderActivity_ViewBinding implements Unbinder {
    private CommitOrderActivity target;

    /**
     * These keep the clickable views so unbind can still remove their listeners after the
     * activity's fields are cleared.
     */
    private View view2131689816;
    private View view2131689821;
    private View view2131689817;

    @UiThread
    public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
        this.target = target;

        target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rvGoodsList, "field 'rvGoodsList'", RecyclerView.class);
        target.cbDistribution = Utils.findRequiredViewAsType(source, R.id.cbDistribution, "field 'cbDistribution'", CheckBox.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
        // findRequiredView throws when the id is absent. tvEditAddress is both a field and a click
        // target, so it is looked up once, then cast and stored.
        View view = Utils.findRequiredView(source, R.id.tvEditAddress, "field 'tvEditAddress' and method 'clickView'");
        target.tvEditAddress = Utils.castView(view, R.id.tvEditAddress, "field 'tvEditAddress'", TextView.class);
        view2131689816 = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding the view to
        // clickView, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlAddressDetail, "field 'rlAddressDetail' and method 'clickView'");
        target.rlAddressDetail = Utils.castView(view, R.id.rlAddressDetail, "field 'rlAddressDetail'", RelativeLayout.class);
        view2131689817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.ia_name = Utils.findRequiredViewAsType(source, R.id.ia_name, "field 'ia_name'", TextView.class);
        target.ia_tel = Utils.findRequiredViewAsType(source, R.id.ia_tel, "field 'ia_tel'", TextView.class);
        target.ia_add = Utils.findRequiredViewAsType(source, R.id.ia_add, "field 'ia_add'", TextView.class);
        target.ia_post = Utils.findRequiredViewAsType(source, R.id.ia_post, "field 'ia_post'", TextView.class);
        target.etOrderMemo = Utils.findRequiredViewAsType(source, R.id.etOrderMemo, "field 'etOrderMemo'", EditText.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextView.class);
        // ivAddressLine is bound as a plain View, so no cast is needed.
        target.ivAddressLine = Utils.findRequiredView(source, R.id.ivAddressLine, "field 'ivAddressLine'");
        // tvCommitOrder has no field in the activity; only its view is kept, so its listener can
        // be cleared.
        view = Utils.findRequiredView(source, R.id.tvCommitOrder, "method 'clickView'");
        view2131689821 = view;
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
        CommitOrderActivity target = this.target;
        // target is nulled at the end of unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvGoodsList = null;
        target.cbDistribution = null;
        target.tvTotalPrice = null;
        target.tvEditAddress = null;
        target.rlAddressDetail = null;
        target.ia_name = null;
        target.ia_tel = null;
        target.ia_add = null;
        target.ia_post = null;
        target.etOrderMemo = null;
        target.tvEdit = null;
        target.tvDel = null;
        target.ivAddressLine = null;

        // Removing the listeners drops their references to the activity held by the views.
        view2131689816.setOnClickListener(null);
        view2131689816 = null;
        view2131689821.setOnClickListener(null);
        view2131689821 = null;
        view2131689817.setOnClickListener(null);
        view2131689817 = null;

        this.target = null;
    }
}
