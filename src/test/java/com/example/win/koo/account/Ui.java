package com.example.win.koo.account;

import android.view.View;

import com.example.win.koo.AppTest;

/**
 * A tap as a user makes it. ButterKnife's click listeners ignore every tap after the first until a
 * runnable they post re-enables them; a test that ends before the main looper runs it (or the
 * looper reset between tests) would leave all later taps ignored, so the flag is set back first.
 */
final class Ui {
    private Ui() {
    }

    static void click(View v) {
        AppTest.tap(v);
    }
}
