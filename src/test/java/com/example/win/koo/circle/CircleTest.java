package com.example.win.koo.circle;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.google.gson.JsonElement;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * What the circle's tests share: the seeded readers, the circle of a book, finding and tapping views.
 * Each test starts on the seeded store, with no screen of an earlier test still listening on the
 * event bus, on a screen tall enough to lay out every row of a list.
 */
@Config(qualifiers = "w360dp-h2000dp")
abstract class CircleTest extends AppTest {
    /** 书友小明 (10001): asked questions 1, 3 (answered, not yet heard of), 5; opened topics 2 and 4. */
    static final String MING = "d89f3a35931c386956c1a402a8e09941";
    /** 小红 (10002): helped question 1 to the top already. */
    static final String HONG = "9103c8c82514f39d8360c7430c4ee557";

    static void loginMing() {
        loginAs(MING, "10001", "13800000001");
    }

    /** The circle of a book as its book page's circle button opens it. */
    static Intent circleOf(String bookName) throws Exception {
        return fromBookPage(bookName, R.id.bs_circle);
    }

    /** The view of a pager's page (its fragment's). */
    static View page(ViewPager pager, int i) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    static Condition toast(final String text) {
        return new Condition() {
            @Override
            public boolean holds() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    static boolean contains(com.google.gson.JsonArray a, String value) {
        for (JsonElement e : a) {
            if (value.equals(e.getAsString())) {
                return true;
            }
        }
        return false;
    }
}
