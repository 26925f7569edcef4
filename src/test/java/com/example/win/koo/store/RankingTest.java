/*
 * Checks the ranking screen's three linked lists. Tapping a ranking in rvFirstRanking fills
 * rvSecondSort with its lists, and tapping a list fills swipe_target with its books. name reads a
 * row's tvName. Each test waits for the row counts before reading rows, because all three lists
 * fill from the server.
 */
package com.example.win.koo.store;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.ui.classify.EBookDetailActivity;
import com.example.win.koo.ui.recommend.RankingActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rankings, the lists of the chosen one, and the books of the chosen list. */
public class RankingTest extends StoreTest {

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void rankingOpensAtTheRankSentAndSwitches() throws Exception {
        RankingActivity a = fromMarket(RankingActivity.class, "openPaihang");
        RecyclerView rankings = (RecyclerView) a.findViewById(R.id.rvFirstRanking);
        RecyclerView lists = (RecyclerView) a.findViewById(R.id.rvSecondSort);
        RecyclerView books = (RecyclerView) a.findViewById(R.id.swipe_target);
        // Opened through openPaihang, the screen shows one list, 本月新书, with two books, whereas the
        // 排行 entry in the other tests shows two lists and ten books.
        waitUntil(rows(rankings, 5));
        waitUntil(rows(lists, 1));
        waitUntil(rows(books, 2));
        assertEquals("本月新书", name(lists, 0));
        assertEquals("人类简史", name(books, 0));

        // the e-book ranking: its list of three, an e-book opens its own page
        tap(rankings.getChildAt(2).findViewById(R.id.tvName));
        waitUntil(rows(lists, 1));
        waitUntil(rows(books, 3));
        assertEquals("热门电子书", name(lists, 0));
        // The second e-book's price text reads 免费 in place of a number.
        assertEquals("免费", ((TextView) books.getChildAt(1).findViewById(R.id.tvNowPrice)).getText().toString());
        tap(books.getChildAt(0).findViewById(R.id.rlContent));
        // An e-book row opens EBookDetailActivity with its product id as bookId.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(EBookDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1201, next.getIntExtra("bookId", 0));
    }

    @Test
    public void secondListOfARanking() throws Exception {
        RankingActivity a = fromMarket(RankingActivity.class, "排行");
        RecyclerView lists = (RecyclerView) a.findViewById(R.id.rvSecondSort);
        RecyclerView books = (RecyclerView) a.findViewById(R.id.swipe_target);
        waitUntil(rows(lists, 2));
        waitUntil(rows(books, 10));
        tap(lists.getChildAt(1).findViewById(R.id.tvName));
        // Tapping the second list replaces the ten books with that list's four.
        waitUntil(rows(books, 4));
        assertEquals("三体", name(books, 0));
    }

    @Test
    public void rankingWithoutListsEmptiesTheBooks() throws Exception {
        RankingActivity a = fromMarket(RankingActivity.class, "排行");
        RecyclerView rankings = (RecyclerView) a.findViewById(R.id.rvFirstRanking);
        RecyclerView lists = (RecyclerView) a.findViewById(R.id.rvSecondSort);
        RecyclerView books = (RecyclerView) a.findViewById(R.id.swipe_target);
        waitUntil(rows(rankings, 5));
        waitUntil(rows(books, 10));
        // The fifth ranking has no lists.
        tap(rankings.getChildAt(4).findViewById(R.id.tvName));
        waitUntil(rows(lists, 0));
        // The previous list's books are cleared as well, not left on the screen.
        waitUntil(rows(books, 0));
    }
}
