/*
 * Drives the search screen through its own views. A tap on a hot-book card starts the book page
 * with that book's id and a source marker in the bundle. A typed word starts the results with the
 * word trimmed. An empty word either falls back to the hot word the home screen shows or is
 * refused with a toast. Each test starts with no stored user and no search history, since the
 * parent class clears those tables before each test.
 */
package com.example.win.koo.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.live.LiveListActivity;
import com.example.win.koo.ui.recommend.SearchActivity;
import com.example.win.koo.ui.recommend.SearchResultActivity;
import com.example.win.koo.ui.source.BookSourceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The search screen (from the home screen with its hot word, or from the live list): hot books, the word. */
public class SearchScreenTest extends SearchTest {

    @Test
    public void hotBooksOpenTheirPageAndTheWordOpensTheResults() throws Exception {
        SearchActivity a = searchScreen();
        RecyclerView cards = (RecyclerView) a.findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition returns null for a position that is not yet bound, so
        // the test waits for all four hot-book rows before reading the first.
        waitUntil(rows(cards, 4));
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("三体", ((TextView) first.findViewById(R.id.tvCardName)).getText().toString());
        first.performClick();
        Intent book = shadowOf(a).getNextStartedActivity();
        assertEquals(BookSourceActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("5008", book.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.BOOK_ID));
        // The same bundle that holds the book id also holds the integer 4 under BOOK_SOURCE_FROM.
        assertEquals(4, book.getBundleExtra(IntentKeys.BUNDLE).getInt(IntentKeys.BOOK_SOURCE_FROM));

        // The word is padded with spaces on purpose: the results must receive it trimmed, as "三体".
        search(a, " 三体 ");
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("三体", result.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.SEARCH_NAME));
    }

    @Test
    public void anEmptyWordTakesTheHotWordOrIsRefused() throws Exception {
        // the live list's search has no hot word
        MainActivity main = main();
        tap(main.findViewById(R.id.mb_live));
        LiveListActivity live = opened(main);
        tap(live.findViewById(R.id.rightIcon));
        SearchActivity a = opened(live);
        // the search key tapped before the box was ever touched
        tap(a.findViewById(R.id.ivSearch));
        // A word of only spaces counts as empty. The live list's search has no hot word to fall
        // back on, so a toast is shown and no screen is started.
        search(a, "  ");
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // back on the home screen, its search takes the hot word it shows
        waitUntil(shows(main.getWindow().getDecorView(), R.id.scan_txt, "平凡的世界"));
        tap(main.findViewById(R.id.ivSearch));
        SearchActivity withHotWord = opened(main);
        // Here an empty word is not refused: the results start with the home screen's hot word as
        // SEARCH_NAME.
        search(withHotWord, "");
        Intent result = shadowOf(withHotWord).getNextStartedActivity();
        assertEquals("平凡的世界", result.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.SEARCH_NAME));
    }
}
