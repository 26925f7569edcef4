package com.example.win.koo.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.win.koo.AppTest;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The search tests: a fresh store and no stored user or search history for each test; the screens
 * opened are destroyed afterwards, so none of them still answers the next test's events.
 */
abstract class SearchTest extends AppTest {
    static final String XIAOMING = "d89f3a35931c386956c1a402a8e09941";

    private final List<ActivityController<?>> opened = new ArrayList<ActivityController<?>>();

    @Before
    public void noOneLoggedIn() throws Exception {
        GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getSearchHistoryTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getSearchEBookTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getSearchAudioBookTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getSearchCulturalIndustryTableDao().deleteAll();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    /** Opens the screen with the intent as the app starts it. */
    <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        opened.add(c);
        return c.setup().get();
    }

    /** A tap as a user makes it (ButterKnife's debouncing flag set back first, see account's Ui). */
    static void click(View v) {
        AppTest.tap(v);
    }

    /** The user taps into the search box (Robolectric keeps the activity's focus apart from the window's). */
    static void focus(Activity a, View box) {
        box.requestFocus();
        shadowOf(a).setCurrentFocus(box);
    }

    /** Waits until the list holds n rows, then lays it out so its rows can be read and clicked. */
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
