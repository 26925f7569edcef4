package com.example.win.koo.search;

import com.example.win.koo.AppTest;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.junit.Before;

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
}
