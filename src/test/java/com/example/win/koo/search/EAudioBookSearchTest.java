package com.example.win.koo.search;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.gen.SearchEBookTableDao;
import com.example.win.koo.tables.SearchAudioBookTable;
import com.example.win.koo.tables.SearchEBookTable;
import com.example.win.koo.ui.recommend.SearchAudioBookActivity;
import com.example.win.koo.ui.recommend.SearchEAudioBookResultActivity;
import com.example.win.koo.ui.recommend.SearchEBookActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** F2: e-book and audio-book search, their histories, and the result screen. */
public class EAudioBookSearchTest extends SearchTest {

    private static void search(Activity a, String word) {
        EditText box = (EditText) a.findViewById(R.id.etSearch);
        box.setText(word);
        focus(a, box);
        click(a.findViewById(R.id.ivSearch));
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void eBooksOfTheReadingList() throws Exception {
        // as the reading list of 文学 (SPECIAL_CATEGORY_ID 11) opens it
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchEBookActivity.class);
        i.putExtra("categoryId", "11");
        SearchEBookActivity a = open(SearchEBookActivity.class, i);
        search(a, "平凡");
        List<SearchEBookTable> history = GreenDaoHelper.getDaoSession().getSearchEBookTableDao().loadAll();
        assertEquals("平凡", history.get(0).getSearchContent());
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchEAudioBookResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("type", -1));
        assertEquals("11", result.getStringExtra("categoryId"));

        SearchEAudioBookResultActivity r = open(SearchEAudioBookResultActivity.class, result);
        RecyclerView books = (RecyclerView) r.findViewById(R.id.swipe_target);
        rows(books, 1);
        assertEquals("平凡的世界（电子书）", text(books, 0, R.id.tvTitle));
        assertEquals("路遥", text(books, 0, R.id.tvAuthor));
    }

    @Test
    public void audioBooksAndNothingFound() throws Exception {
        // as the read-and-listen page opens it: no list, so every audio book
        SearchAudioBookActivity a = open(SearchAudioBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchAudioBookActivity.class));
        search(a, "三国");
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(1, result.getIntExtra("type", -1));
        SearchEAudioBookResultActivity r = open(SearchEAudioBookResultActivity.class, result);
        RecyclerView books = (RecyclerView) r.findViewById(R.id.swipe_target);
        rows(books, 1);
        assertEquals("三国演义评书", text(books, 0, R.id.tvTitle));

        final View empty = r.findViewById(R.id.rlEmpty);
        search(r, "没有这本书");
        waitUntil(new Condition() {
            public boolean holds() {
                return empty.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, r.findViewById(R.id.swipeToLoadLayout).getVisibility());
        List<SearchAudioBookTable> history = GreenDaoHelper.getDaoSession().getSearchAudioBookTableDao().loadAll();
        assertEquals(2, history.size());
        assertEquals("没有这本书", history.get(1).getSearchContent());
    }

    @Test
    public void historyKeepsTenWordsNewestFirst() throws Exception {
        SearchEBookTableDao dao = GreenDaoHelper.getDaoSession().getSearchEBookTableDao();
        for (int n = 0; n < 10; n++) {
            dao.insert(new SearchEBookTable(null, "词" + n));
        }
        SearchEBookActivity a = open(SearchEBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchEBookActivity.class));
        RecyclerView history = (RecyclerView) a.findViewById(R.id.rvSearchHistory);
        rows(history, 10);
        assertEquals("词9", text(history, 0, R.id.tvSearch));

        search(a, "新词");
        rows(history, 10);
        assertEquals("新词", text(history, 0, R.id.tvSearch));
        for (SearchEBookTable t : dao.loadAll()) {
            assertEquals(false, "词0".equals(t.getSearchContent()));
        }
        shadowOf(a).getNextStartedActivity();

        // a row's delete removes the word; a row's word searches it again
        click(history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDel));
        rows(history, 9);
        assertEquals(9, dao.loadAll().size());
        click(history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSearch));
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals("词9", result.getStringExtra("searchName"));
    }
}
