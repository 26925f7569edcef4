package com.example.win.koo.account;

import android.view.View;

import java.lang.reflect.Field;

/**
 * A tap as a user makes it. ButterKnife's click listeners ignore every tap after the first until a
 * runnable they post re-enables them; a test that ends before the main looper runs it (or the
 * looper reset between tests) would leave all later taps ignored, so the flag is set back first.
 */
final class Ui {
    private Ui() {
    }

    static void click(View v) {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
    }
}
