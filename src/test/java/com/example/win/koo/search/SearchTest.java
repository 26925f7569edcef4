package com.example.win.koo.search;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.recommend.SearchActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.junit.Before;

import static org.robolectric.Shadows.shadowOf;

/** The search tests: a fresh store and no stored user or search history for each test. */
abstract class SearchTest extends AppTest {
    static final String XIAOMING = "d89f3a35931c386956c1a402a8e09941";

    @Before
    public void noOneLoggedIn() throws Exception {
        GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getSearchHistoryTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getSearchEBookTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getSearchAudioBookTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getSearchCulturalIndustryTableDao().deleteAll();
    }

    /** The search screen, as the home screen's search button opens it. */
    static SearchActivity searchScreen() throws Exception {
        MainActivity main = main();
        tap(main.findViewById(R.id.ivSearch));
        return opened(main);
    }

    /** The user types the word into the screen's search box and taps search. */
    static void search(Activity a, String word) {
        EditText box = (EditText) a.findViewById(R.id.etSearch);
        box.setText(word);
        focus(a, box);
        tap(a.findViewById(R.id.ivSearch));
    }

    /** The user taps into the search box (Robolectric keeps the activity's focus apart from the window's). */
    static void focus(Activity a, View box) {
        box.requestFocus();
        shadowOf(a).setCurrentFocus(box);
    }

}
