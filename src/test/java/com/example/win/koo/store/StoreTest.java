package com.example.win.koo.store;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import static org.robolectric.Shadows.shadowOf;

import com.example.win.koo.AppTest;

/** The store's tests: a fresh store for each test, and lists waited for and laid out to be clicked. */
abstract class StoreTest extends AppTest {
    static final String XIAOMING = "d89f3a35931c386956c1a402a8e09941";

    /** A tap, then the main looper runs. */
    static void click(View v) {
        tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list holds n rows, then lays it out so its rows can be clicked. */
    static void rows(final RecyclerView list, final int n) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
