/*
 * Connects the fragment's list, swipe layout and empty-view fields, plus its retry click handler,
 * to views under the given root, and clears them on unbind.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;

public class PersonCenterHGCircleQuestionFragment_ViewBinding implements Unbinder {
    private PersonCenterHGCircleQuestionFragment target;

    /**
     * Kept so unbind can remove the retry listener.
     */
    private View view2131690617;

    @UiThread
    public PersonCenterHGCircleQuestionFragment_ViewBinding(final PersonCenterHGCircleQuestionFragment target, View source) {
        this.target = target;

        View view;
        // The list field is bound to the swipe_target id, not to an id named after the field.
        target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvQuestion'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rlEmpty, "field 'rlEmpty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.llRefresh, "method 'clickView'");
        view2131690617 = view;
        // The debouncing listener drops rapid repeated taps before calling clickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PersonCenterHGCircleQuestionFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvQuestion = null;
        target.swipeToLoadLayout = null;
        target.rlEmpty = null;

        view2131690617.setOnClickListener(null);
        view2131690617 = null;
    }
}
