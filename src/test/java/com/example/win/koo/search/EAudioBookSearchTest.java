/*
 * Covers the e-book and audio-book searches reached from the home screen's category screens. Both
 * search screens hand the word to the same result screen and tell the kinds apart by the type
 * extra: 0 for e-book, 1 for audio. A search from a reading list also carries the list's
 * categoryId. Each kind keeps its own greenDAO history table. The last test drives the e-book
 * history: it holds ten words newest first, drops the oldest on an eleventh, and lets a row be
 * deleted or searched again.
 */
package com.example.win.koo.search;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.win.koo.R;
import com.example.win.koo.gen.SearchEBookTableDao;
import com.example.win.koo.tables.SearchAudioBookTable;
import com.example.win.koo.tables.SearchEBookTable;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.classify.ReadingListActivity;
import com.example.win.koo.ui.recommend.ReadListenClassifyActivity;
import com.example.win.koo.ui.recommend.SearchAudioBookActivity;
import com.example.win.koo.ui.recommend.SearchEAudioBookResultActivity;
import com.example.win.koo.ui.recommend.SearchEBookActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** E-book and audio-book search, their histories, and the result screen. */
public class EAudioBookSearchTest extends SearchTest {

    /** The e-book (R.id.mb_book) or audio-book (R.id.mb_audio) categories, from the home screen's button. */
    private static ReadListenClassifyActivity categories(int button) throws Exception {
        // button picks which category screen opens; both kinds come back as
        // ReadListenClassifyActivity.
        MainActivity main = main();
        tap(main.findViewById(button));
        return opened(main);
    }

    @Test
    public void eBooksOfTheReadingList() throws Exception {
        // the first e-book list, 电子书精选 (SPECIAL_CATEGORY_ID 41), and its search
        ReadListenClassifyActivity lists = categories(R.id.mb_book);
        RecyclerView tiles = (RecyclerView) lists.findViewById(R.id.rvClassify);
        // Both list tiles must be bound before tile 0, the list with id 41, can be tapped.
        waitUntil(rows(tiles, 2));
        tap(tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fmContent));
        ReadingListActivity reading = opened(lists);
        tap(reading.findViewById(R.id.rightIcon));
        SearchEBookActivity a = opened(reading);
        // the search key tapped before the box was ever touched
        tap(a.findViewById(R.id.ivSearch));
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        search(a, "平凡");
        List<SearchEBookTable> history = GreenDaoHelper.getDaoSession().getSearchEBookTableDao().loadAll();
        // The word is already saved to history when the result screen's Intent is checked.
        assertEquals("平凡", history.get(0).getSearchContent());
        Intent result = shadowOf(a).peekNextStartedActivity();
        assertEquals(SearchEAudioBookResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("type", -1));
        // The reading list's id travels as the string "41", not as a number.
        assertEquals("41", result.getStringExtra("categoryId"));

        SearchEAudioBookResultActivity r = opened(a);
        RecyclerView books = (RecyclerView) r.findViewById(R.id.swipe_target);
        waitUntil(rows(books, 1));
        assertEquals("平凡的世界（电子书）", text(books, 0, R.id.tvTitle));
        assertEquals("路遥", text(books, 0, R.id.tvAuthor));
    }

    @Test
    public void audioBooksAndNothingFound() throws Exception {
        // the audio-book categories' search: no list, so every audio book
        ReadListenClassifyActivity lists = categories(R.id.mb_audio);
        tap(lists.findViewById(R.id.rlSearch));
        SearchAudioBookActivity a = opened(lists);
        // the search key tapped before the box was ever touched
        tap(a.findViewById(R.id.ivSearch));
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        search(a, "三国");
        // type 1 marks an audio-book search; this one starts from the category screen itself, with
        // no list chosen.
        assertEquals(1, shadowOf(a).peekNextStartedActivity().getIntExtra("type", -1));
        SearchEAudioBookResultActivity r = opened(a);
        RecyclerView books = (RecyclerView) r.findViewById(R.id.swipe_target);
        waitUntil(rows(books, 1));
        assertEquals("三国演义评书", text(books, 0, R.id.tvTitle));

        // The empty view is fetched before the search so that the wait can watch it turn visible.
        final View empty = r.findViewById(R.id.rlEmpty);
        // the box cleared and the search key tapped before the box was touched
        tap(r.findViewById(R.id.ivSearchDel));
        tap(r.findViewById(R.id.ivSearch));
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        search(r, "没有这本书");
        waitUntil(new Condition() {
            public boolean holds() {
                return empty.getVisibility() == View.VISIBLE;
            }
        });
        // With nothing found, the list's layout is hidden and the empty view shows in its place.
        assertEquals(View.GONE, r.findViewById(R.id.swipeToLoadLayout).getVisibility());
        List<SearchAudioBookTable> history = GreenDaoHelper.getDaoSession().getSearchAudioBookTableDao().loadAll();
        // The word searched from the result screen joins the audio-book history after the first,
        // at index 1.
        assertEquals(2, history.size());
        assertEquals("没有这本书", history.get(1).getSearchContent());
    }

    @Test
    public void historyKeepsTenWordsNewestFirst() throws Exception {
        ReadListenClassifyActivity lists = categories(R.id.mb_book);
        tap(lists.findViewById(R.id.rlSearch));
        SearchEBookActivity a = opened(lists);
        SearchEBookTableDao dao = GreenDaoHelper.getDaoSession().getSearchEBookTableDao();
        // Each search starts a result screen, and its Intent is consumed right away so that only
        // the later row tap's Intent is left to read.
        for (int n = 0; n < 10; n++) {
            search(a, "词" + n);
            shadowOf(a).getNextStartedActivity();
        }
        RecyclerView history = (RecyclerView) a.findViewById(R.id.rvSearchHistory);
        waitUntil(rows(history, 10));
        // Newest first: 词9, the last of 词0 to 词9, is row 0.
        assertEquals("词9", text(history, 0, R.id.tvSearch));

        search(a, "新词");
        // The list stays at 10 after the eleventh word, and the stored rows no longer include 词0,
        // the oldest.
        waitUntil(rows(history, 10));
        assertEquals("新词", text(history, 0, R.id.tvSearch));
        for (SearchEBookTable t : dao.loadAll()) {
            assertEquals(false, "词0".equals(t.getSearchContent()));
        }
        // Consumes the Intent of the 新词 search so that the next get returns the row tap's.
        shadowOf(a).getNextStartedActivity();

        // a row's delete removes the word; a row's word searches it again
        tap(history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDel));
        // Deleting row 0 (新词) leaves 9 rows in both the list and the table, with 词9 back on top.
        waitUntil(rows(history, 9));
        assertEquals(9, dao.loadAll().size());
        tap(history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSearch));
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals("词9", result.getStringExtra("searchName"));
    }
}
