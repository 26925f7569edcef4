/*
 * Connects the activity's annotated fields and its back-button click handler to views in the
 * inflated layout, and undoes all of it on unbind.
 */
package com.example.win.koo.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.win.koo.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PersonCenterHGCircleActivity_ViewBinding implements Unbinder {
    private PersonCenterHGCircleActivity target;

    /**
     * Holds the back view so unbind can detach its listener.
     */
    private View view2131689678;

    @UiThread
    public PersonCenterHGCircleActivity_ViewBinding(PersonCenterHGCircleActivity target) {
        // Searches from the window's decor view, so setContentView must already have run before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonCenterHGCircleActivity_ViewBinding(final PersonCenterHGCircleActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes this fail, and the error names the quoted
        // field.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'clickView'");
        view2131689678 = view;
        // The debouncing listener ignores rapid repeat taps before calling clickView.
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
        PersonCenterHGCircleActivity target = this.target;
        // A second unbind throws instead of silently passing, because target is cleared on the
        // first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;

        view2131689678.setOnClickListener(null);
        view2131689678 = null;
    }
}
