/*
 * Tests the market search screens. A search word is trimmed and written to the search history
 * table through GreenDao, and the result screen receives it as searchName and lists the matching
 * books. An empty word is refused with a toast, and no screen is started. The video test watches
 * Robolectric's log under the new_hgyd_request tag to see that the tag categories were requested
 * and came back.
 */
package com.example.win.koo.store;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.tables.SearchHistoryTable;
import com.example.win.koo.ui.MarketSearchActivity;
import com.example.win.koo.ui.MarketSearchResultActivity;
import com.example.win.koo.ui.MarketVideoActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The market search (history, results of the books tab) and the market videos' tags. */
public class MarketSearchTest extends StoreTest {

    @Test
    public void searchKeepsTheWordAndShowsTheBooks() throws Exception {
        // History is cleared first, so the last row loaded is the one this search wrote.
        GreenDaoHelper.getDaoSession().getSearchHistoryTableDao().deleteAll();
        MarketSearchActivity a = marketSearch();
        search(a, " 三体 ");
        List<SearchHistoryTable> history = GreenDaoHelper.getDaoSession().getSearchHistoryTableDao().loadAll();
        // The word was typed with spaces around it and is stored without them.
        assertEquals("三体", history.get(history.size() - 1).getSearchContent());
        MarketSearchResultActivity r = opened(a);
        // The result screen gets the trimmed word too.
        assertEquals("三体", r.getIntent().getStringExtra("searchName"));
        RecyclerView books = (RecyclerView) r.findViewById(R.id.swipe_target);
        waitUntil(rows(books, 2));
        assertEquals("三体", ((TextView) books.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("刘慈欣", ((TextView) books.getChildAt(0).findViewById(R.id.tvAuthor)).getText().toString());

        // the box cleared and the search key tapped before the box was touched
        tap(r.findViewById(R.id.ivSearchDel));
        tap(r.findViewById(R.id.ivSearch));
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        // a new word on the result screen searches again
        search(r, "活着");
        // The same RecyclerView is reused for the new search, and its single row replaces the
        // earlier two.
        waitUntil(rows(books, 1));
        assertEquals("活着", ((TextView) books.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        MarketSearchActivity a = marketSearch();
        // the search key tapped before the box was ever touched
        tap(a.findViewById(R.id.ivSearch));
        search(a, "");
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        // null means that neither attempt started a result screen.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void videoScreenGetsTheTags() throws Exception {
        // The log is cleared so that a request logged earlier cannot satisfy the wait.
        ShadowLog.clear();
        fromMarket(MarketVideoActivity.class, "openVideo");
        waitUntil(new Condition() {
            public boolean holds() {
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("new_hgyd_request")) {
                    if (item.msg.contains("CATEGORY_NAME")) {
                        return true;
                    }
                }
                return false;
            }
        });
        boolean tags = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("new_hgyd_request")) {
            // A message counts only if it holds both quoted names, so the two tags must arrive in
            // one message.
            tags |= item.msg.contains("\"读书\"") && item.msg.contains("\"文创\"");
        }
        assertTrue(tags);
    }
}
