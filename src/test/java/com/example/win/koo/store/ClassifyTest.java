/*
 * Drives the store's category screens under Robolectric. Each test opens a screen from the market
 * or home screen, waits for its RecyclerViews to fill from the test server's data, taps rows, and
 * checks the text shown and the intent each tap starts. Some tests first change a server record
 * through record, so that a case the seed data lacks (a price of 19.9, an empty list) appears.
 * Each started activity is read from the shadow of the activity that launched it and is then built
 * with Robolectric.buildActivity(...).setup() or taken through opened, so every screen in a chain
 * is driven in turn.
 */
package com.example.win.koo.store;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.ui.ClassifyActivity;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.classify.ClassifyDetailActivity;
import com.example.win.koo.ui.classify.CulturalIndustryListActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.classify.ReadingListActivity;
import com.example.win.koo.ui.recommend.ListenToBookActivity;
import com.example.win.koo.ui.recommend.ReadListenClassifyActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Categories, a category's products page by page, the audio/e-book lists, the cultural goods. */
public class ClassifyTest extends StoreTest {

    /**
     * Walks the whole chain from section to list to product. Each tap must start the right screen
     * with the id of the seed record behind the tapped row: list id 111, then bookId 1101.
     */
    @Test
    public void chooseCategoryThenList() throws Exception {
        ClassifyActivity a = fromMarket(ClassifyActivity.class, "category");
        RecyclerView sections = (RecyclerView) a.findViewById(R.id.rvClassify);
        RecyclerView lists = (RecyclerView) a.findViewById(R.id.rvDirectory);
        // getChildAt returns null for rows not yet laid out, so each list is waited on before its
        // children are read.
        waitUntil(rows(sections, 4));
        waitUntil(rows(lists, 4));
        assertEquals("图书", ((TextView) sections.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        // the second section (文创) has one list
        tap(sections.getChildAt(1).findViewById(R.id.llContent));
        // Waiting for one row shows that the tapped section's lists replaced the four shown
        // before.
        waitUntil(rows(lists, 1));
        assertEquals("文创精品", ((TextView) lists.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        tap(lists.getChildAt(0).findViewById(R.id.rlContent));
        // getNextStartedActivity removes the intent it returns, so each started screen is checked
        // exactly once.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ClassifyDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(111, next.getIntExtra("id", 0));

        // The detail screen is built from the captured intent, so it gets the id 111 extra just as
        // the app passed it.
        ClassifyDetailActivity detail = Robolectric.buildActivity(ClassifyDetailActivity.class, next).setup().get();
        RecyclerView books = (RecyclerView) detail.findViewById(R.id.swipe_target);
        waitUntil(rows(books, 3));
        assertEquals("故宫书签套装", ((TextView) books.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        tap(books.getChildAt(0).findViewById(R.id.rlContent));
        Intent product = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(1101, product.getIntExtra("bookId", 0));
    }

    @Test
    public void listLoadsMorePagesUntilTheLast() throws Exception {
        // the categories' first section (图书) shows its lists; its first, 文学小说, holds 12 products
        ClassifyActivity categories = fromMarket(ClassifyActivity.class, "category");
        RecyclerView lists = (RecyclerView) categories.findViewById(R.id.rvDirectory);
        waitUntil(rows(lists, 4));
        tap(lists.getChildAt(0).findViewById(R.id.rlContent));
        ClassifyDetailActivity a = opened(categories);
        RecyclerView books = (RecyclerView) a.findViewById(R.id.swipe_target);
        // The first page holds ten rows. onLoadMore is called directly and is followed by
        // later(600) before the next wait; the second page adds two rows, giving 10 + 2 = 12.
        waitUntil(rows(books, 10));
        a.onLoadMore();
        later(600);
        waitUntil(rows(books, 12));
        // A further load past the last page only shows the last_num toast.
        a.onLoadMore();
        later(600);
        // getTextOfLatestToast stays null until some toast is shown, so the wait ends at the first
        // toast.
        waitUntil(new Condition() {
            public boolean holds() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals(a.getString(R.string.last_num), ShadowToast.getTextOfLatestToast());
        // The count stays at 12, so the extra load neither added nor cleared rows.
        assertEquals(12, books.getAdapter().getItemCount());
    }

    @Test
    public void listenToBookShowsTheAudioLists() throws Exception {
        ListenToBookActivity a = fromMarket(ListenToBookActivity.class, "听书");
        RecyclerView lists = (RecyclerView) a.findViewById(R.id.rvDirectory);
        waitUntil(rows(lists, 2));
        assertEquals("听书", ((TextView) a.findViewById(R.id.com_title)).getText().toString());
        assertEquals("评书相声", ((TextView) lists.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
    }

    /** The e-books' lists, as the other home screen's e-book button opens them. */
    private static ReadListenClassifyActivity eBookLists() throws Exception {
        // opened(main) returns the screen started by the e-book button; callers rely on it being
        // the e-book lists.
        MainActivity main = main();
        tap(main.findViewById(R.id.mb_book));
        return opened(main);
    }

    @Test
    public void eBookListsOpenTheReadingList() throws Exception {
        ReadListenClassifyActivity a = eBookLists();
        RecyclerView lists = (RecyclerView) a.findViewById(R.id.rvClassify);
        waitUntil(rows(lists, 2));
        // Tapping a row's fmContent must start ReadingListActivity for that list.
        tap(lists.getChildAt(0).findViewById(R.id.fmContent));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReadingListActivity.class.getName(), next.getComponent().getClassName());

        ReadingListActivity reading = Robolectric.buildActivity(ReadingListActivity.class, next).setup().get();
        RecyclerView books = (RecyclerView) reading.findViewById(R.id.swipe_target);
        waitUntil(rows(books, 2));
        // The money text is the whole-number price followed by the unit 谷粒.
        assertEquals("990谷粒", ((TextView) books.getChildAt(0).findViewById(R.id.tvMoney)).getText().toString());
    }

    /** 19.90 yuan is 1990 谷粒, though 19.9 × 100 falls just short of 1990 in floating point. */
    @Test
    public void theReadingListShowsTheWholePrice() throws Exception {
        // the store's back office prices 三体（电子书） at 19.90
        record("goods", "PRODUCT_ID", 1201).addProperty("PRODUCT_PRICE", 19.9);
        // The price is changed on the server before any screen opens, so the list loads the new
        // value.
        ReadListenClassifyActivity lists = eBookLists();
        RecyclerView rv = (RecyclerView) lists.findViewById(R.id.rvClassify);
        waitUntil(rows(rv, 2));
        tap(rv.getChildAt(0).findViewById(R.id.fmContent));
        ReadingListActivity a = opened(lists);
        RecyclerView books = (RecyclerView) a.findViewById(R.id.swipe_target);
        waitUntil(rows(books, 2));
        // A truncating int cast of 19.9 * 100 gives 1989, so this assertion holds only if the
        // price is rounded.
        assertEquals("1990谷粒", ((TextView) books.getChildAt(0).findViewById(R.id.tvMoney)).getText().toString());
    }

    @Test
    public void emptyListShowsTheEmptyView() throws Exception {
        // no e-book list of the seed data is empty: the store's back office (nothing in the app) empties 免费好书
        record("categories", "SECTION_CODE", "CLIENT_AAAF").getAsJsonArray("items").get(1).getAsJsonObject()
                .add("products", new JsonArray());
        // The second list was emptied on the server above, and the second row is tapped below to
        // reach it.
        ReadListenClassifyActivity lists = eBookLists();
        RecyclerView rv = (RecyclerView) lists.findViewById(R.id.rvClassify);
        waitUntil(rows(rv, 2));
        tap(rv.getChildAt(1).findViewById(R.id.fmContent));
        final ReadingListActivity a = opened(lists);
        // The empty view appears only after the load ends, so it is waited on.
        waitUntil(new Condition() {
            public boolean holds() {
                return a.findViewById(R.id.rlEmpty).getVisibility() == View.VISIBLE;
            }
        });
        // The swipe layout must be hidden outright, not merely left with no rows.
        assertEquals(View.GONE, a.findViewById(R.id.swipeToLoadLayout).getVisibility());
    }

    @Test
    public void culturalGoodsOfTheFirstList() throws Exception {
        CulturalIndustryListActivity a = fromMarket(CulturalIndustryListActivity.class, "openWenchuang");
        RecyclerView goods = (RecyclerView) a.findViewById(R.id.rvCultural);
        waitUntil(rows(goods, 3));
        // The price is shown with a yuan sign and two decimals.
        assertEquals("¥58.00", ((TextView) goods.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
    }
}
