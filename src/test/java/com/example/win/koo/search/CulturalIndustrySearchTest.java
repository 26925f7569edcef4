/*
 * Reaches the cultural-goods search from the market web page's link, then checks that empty input
 * is refused and that a word is searched. An untouched box and an explicitly empty word both give
 * a toast and start nothing. A word opens the result screen, whose own box searches again in
 * place. Both screens add their words to the same greenDAO history table.
 */
package com.example.win.koo.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.discover.NewsAndWebTest;
import com.example.win.koo.tables.SearchCulturalIndustryTable;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.classify.CulturalIndustryListActivity;
import com.example.win.koo.ui.recommend.SearchCulturalIndustryActivity;
import com.example.win.koo.ui.recommend.SearchCulturalIndustryResultActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The cultural-industry search (the cultural goods) and its history. */
public class CulturalIndustrySearchTest extends SearchTest {

    @Test
    public void culturalGoodsAreFoundByName() throws Exception {
        // the market page's 文创 link, followed as the web view does on a tap
        MarketActivity market = market();
        WebView view = (WebView) market.findViewById(R.id.webView);
        String home = NewsAndWebTest.page("http://www.bookmall.example/html/app/page/");
        // Handing the page's openWenchuang link to the WebViewClient makes the app route it as it
        // would on a tap, opening the goods list.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, NewsAndWebTest.link(home, "openWenchuang"));
        CulturalIndustryListActivity list = opened(market);
        tap(list.findViewById(R.id.rightIcon));
        SearchCulturalIndustryActivity a = opened(list);
        // the search key tapped before the box was ever touched
        tap(a.findViewById(R.id.ivSearch));
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        search(a, "");
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        // Neither empty attempt started a screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        search(a, "书");
        // peek leaves the Intent queued, so opened can still take it on the next line.
        Intent result = shadowOf(a).peekNextStartedActivity();
        assertEquals(SearchCulturalIndustryResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("书", result.getStringExtra("searchName"));
        SearchCulturalIndustryResultActivity r = opened(a);
        RecyclerView goods = (RecyclerView) r.findViewById(R.id.rvCultural);
        waitUntil(rows(goods, 3));

        // the box cleared and the search key tapped before the box was touched
        tap(r.findViewById(R.id.ivSearchDel));
        tap(r.findViewById(R.id.ivSearch));
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        search(r, "书签");
        // The same RecyclerView is reloaded in place, going from three results down to one.
        waitUntil(rows(goods, 1));
        assertEquals("故宫书签套装",
                ((TextView) goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());
        List<SearchCulturalIndustryTable> history = GreenDaoHelper.getDaoSession().getSearchCulturalIndustryTableDao().loadAll();
        // Only the two real words were stored, in search order, because the empty attempts added
        // nothing.
        assertEquals(2, history.size());
        assertEquals("书签", history.get(1).getSearchContent());
    }
}
