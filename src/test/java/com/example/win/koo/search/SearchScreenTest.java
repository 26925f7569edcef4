package com.example.win.koo.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.tables.SearchHistoryTable;
import com.example.win.koo.ui.recommend.SearchActivity;
import com.example.win.koo.ui.recommend.SearchResultActivity;
import com.example.win.koo.ui.source.BookSourceActivity;
import com.example.win.koo.util.eventbus.DelHistorySearchEvent;
import com.example.win.koo.util.eventbus.SearchHistoryEvent;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** F1: the search screen (opened from the live list with no extras): hot books, the word, the history. */
public class SearchScreenTest extends SearchTest {

    private SearchActivity openSearch(Bundle b) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        if (b != null) {
            i.putExtra(IntentKeys.BUNDLE, b);
        }
        return open(SearchActivity.class, i);
    }

    private static void search(SearchActivity a, String word) {
        EditText box = (EditText) a.findViewById(R.id.etSearch);
        box.setText(word);
        focus(a, box);
        click(a.findViewById(R.id.ivSearch));
    }

    @Test
    public void hotBooksOpenTheirPageAndTheWordOpensTheResults() throws Exception {
        SearchActivity a = openSearch(null);
        RecyclerView cards = (RecyclerView) a.findViewById(R.id.recyclerView);
        rows(cards, 4);
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("三体", ((TextView) first.findViewById(R.id.tvCardName)).getText().toString());
        first.performClick();
        Intent book = shadowOf(a).getNextStartedActivity();
        assertEquals(BookSourceActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("5008", book.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.BOOK_ID));
        assertEquals(4, book.getBundleExtra(IntentKeys.BUNDLE).getInt(IntentKeys.BOOK_SOURCE_FROM));

        search(a, " 三体 ");
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("三体", result.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.SEARCH_NAME));
    }

    @Test
    public void anEmptyWordTakesTheHotWordOrIsRefused() throws Exception {
        SearchActivity a = openSearch(null);
        search(a, "  ");
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        Bundle b = new Bundle();
        b.putString(IntentKeys.SEARCH_HOT_WORD, "平凡的世界");
        SearchActivity withHotWord = openSearch(b);
        search(withHotWord, "");
        Intent result = shadowOf(withHotWord).getNextStartedActivity();
        assertEquals("平凡的世界", result.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.SEARCH_NAME));
    }

    @Test
    public void historyEntriesAreSearchedAndDeleted() throws Exception {
        SearchHistoryTable santi = new SearchHistoryTable(null, "三体");
        SearchHistoryTable huozhe = new SearchHistoryTable(null, "活着");
        GreenDaoHelper.getDaoSession().getSearchHistoryTableDao().insert(santi);
        GreenDaoHelper.getDaoSession().getSearchHistoryTableDao().insert(huozhe);
        SearchActivity a = openSearch(null);
        focus(a, a.findViewById(R.id.etSearch));

        // what a history row's delete and its word post
        EventBus.getDefault().post(new DelHistorySearchEvent(huozhe));
        List<SearchHistoryTable> left = GreenDaoHelper.getDaoSession().getSearchHistoryTableDao().loadAll();
        assertEquals(1, left.size());
        assertEquals("三体", left.get(0).getSearchContent());

        EventBus.getDefault().post(new SearchHistoryEvent(santi));
        assertEquals("三体", ((EditText) a.findViewById(R.id.etSearch)).getText().toString());
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("三体", result.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.SEARCH_NAME));
    }
}
