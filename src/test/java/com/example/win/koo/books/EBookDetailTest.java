/*
 * Opens e-book pages from the home screen's lists and checks their details, catalog, comments,
 * buying, shelving and sample reading against the store. fromHomeList walks three screens (the
 * home button, the category list, the book list), waiting for each list with laidOut before
 * tapping a row; open() also waits for the page's pager. Books are chosen by list and row: (0, 0)
 * is 三体, (0, 1) is 平凡的世界 and (1, 0) is 古文观止. note() finds a review in the store by NOTE_ID so that
 * changes such as a praise count can be checked.
 */
package com.example.win.koo.books;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.classify.EBookDetailActivity;
import com.example.win.koo.ui.mine.BookShelfActivity;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.koolearn.android.kooreader.view.YueDuActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The e-book page as the home screen's book lists open it (电子书精选: 三体 1201, 平凡的世界 1202; 免费好书: 古文观止 1203). */
public class EBookDetailTest extends BooksTest {

    /**
     * The product page a row opens in the home screen's (MainActivity) book or audio lists: its
     * button (R.id.mb_book, R.id.mb_audio), then the list, then the row.
     */
    public static <T extends Activity> T fromHomeList(int button, int list, int row) throws Exception {
        MainActivity main = main();
        tap(main.findViewById(button));
        Activity lists = opened(main);
        // The same index picks both the row the adapter must hold and the laid-out child that is
        // tapped.
        tap(laidOut((RecyclerView) lists.findViewById(R.id.rvClassify), list).getChildAt(list).findViewById(R.id.fmContent));
        Activity books = opened(lists);
        tap(laidOut((RecyclerView) books.findViewById(R.id.swipe_target), row).getChildAt(row).findViewById(R.id.rlContent));
        return opened(books);
    }

    /** The list once it holds the row (its refresh runs on the clock), laid out (as a frame would) so its rows exist. */
    private static RecyclerView laidOut(final RecyclerView rv, final int row) throws Exception {
        // The list's refresh runs on the clock, so the clock is moved until the adapter has more
        // rows than the index requested.
        waitWhileTimePasses(new Condition() {
            @Override
            public boolean holds() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() > row;
            }
        });
        return laidOut(rv);
    }

    /** The e-book page of a row of the home screen's e-book lists. */
    private static EBookDetailActivity open(int list, int row) throws Exception {
        final EBookDetailActivity activity = fromHomeList(R.id.mb_book, list, row);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // The tests read the details pager's pages, which exist only once it has an
                // adapter.
                return ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter() != null;
            }
        });
        return activity;
    }

    /** A book not bought: its details, paper edition, catalog and comments; a comment is praised. */
    @Test
    public void showsBookCatalogAndCommentsAndPraises() throws Exception {
        loginMing();
        final EBookDetailActivity a = open(0, 0);
        assertEquals("三体", text(a, R.id.tvTitle));
        assertEquals("刘慈欣", text(a, R.id.tvAuthor));
        assertEquals("19万字", text(a, R.id.tvWordNum));
        assertEquals("990谷粒", text(a, R.id.tvMoney));
        // 三体 is not owned, so purchase and free reading show and adding it to the shelf does not.
        assertEquals(View.VISIBLE, a.findViewById(R.id.btPurchase).getVisibility());
        assertEquals("免费试读", text(a, R.id.btFreeSimplyRead));
        assertEquals(View.GONE, a.findViewById(R.id.btAddShelf).getVisibility());
        // The paper-edition section fills separately; its book name arriving shows that its price
        // can be read.
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return text(a, R.id.bs_book_name).equals("三体");
            }
        });
        assertEquals("¥19.5", text(a, R.id.bs_real_price));

        ViewPager pager = (ViewPager) a.findViewById(R.id.viewPager);
        // Page 1 is the catalog; idling lets it bind before its 3 chapters are counted.
        pager.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView catalog = (RecyclerView) pager.findViewById(R.id.rvCatalog);
        assertEquals(3, catalog.getAdapter().getItemCount());
        assertEquals("共3章", ((TextView) pager.findViewById(R.id.tvTotalCount)).getText().toString());

        // Page 2 holds the comments: two reviews.
        pager.setCurrentItem(2);
        final RecyclerView comments = (RecyclerView) pager.findViewById(R.id.swipe_target);
        waitWhileTimePasses(new Condition() {
            @Override
            public boolean holds() {
                // both listed; the first row, which is tapped, is laid out
                return comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2
                        && comments.getChildCount() > 0;
            }
        });
        // the newest first: 林晓作家's note (NOTE_ID 2, praised 3 times)
        tap(comments.getChildAt(0).findViewById(R.id.tvLike));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return "点赞成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Note 2 had 3 praises in the seed, so one tap makes 4.
        assertEquals(4, note(2).get("PRAISE_COUNT").getAsInt());
    }

    /** A free book the reader hasn't got: buying opens the cash desk with the product. */
    @Test
    public void purchaseGoesToCheckStand() throws Exception {
        // 老周说书 owns no e-book, so the free 古文观止 still offers purchase.
        loginAs(ZHOU, "10004", "13800000004");
        EBookDetailActivity a = open(1, 0);
        assertEquals("免费", text(a, R.id.tvMoney));
        tap(a.findViewById(R.id.btPurchase));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return popupView(R.id.tvGoods) != null;
            }
        });
        assertEquals("0谷粒", ((TextView) popupView(R.id.tvGoods)).getText().toString());
        Button buy = (Button) popupView(R.id.btPurchase);
        assertEquals("立即购买", buy.getText().toString());
        tap(buy);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckStandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1203, next.getIntExtra("productId", 0));
        assertEquals("book", next.getStringExtra("type"));
        // The default of -1 tells a missing goodsType apart from the expected 0.
        assertEquals(0, next.getIntExtra("goodsType", -1));
    }

    /** A book bought and not on the shelf: it is put on the shelf, and the shelf opens. */
    @Test
    public void boughtBookGoesOnShelf() throws Exception {
        loginMing();
        EBookDetailActivity a = open(0, 1);
        assertEquals("开始阅读", text(a, R.id.btFreeSimplyRead));
        assertEquals(View.GONE, a.findViewById(R.id.btPurchase).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.btWriteComment).getVisibility());
        // 平凡的世界 is owned but not shelved. Adding it shows a toast, opens the shelf and records
        // product 1202 on 书友小明's shelf.
        tap(a.findViewById(R.id.btAddShelf));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return "加入书架成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(BookShelfActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onShelf(MING, 1202));
    }

    /** The sample is downloaded and opened in the reader. */
    @Test
    public void sampleIsDownloadedAndRead() throws Exception {
        loginMing();
        serveDownloads();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final EBookDetailActivity a = open(0, 0);
        tap(a.findViewById(R.id.btFreeSimplyRead));
        final Intent[] reader = new Intent[1];
        waitWhileTimePasses(new Condition() {
            @Override
            public boolean holds() {
                reader[0] = shadowOf(a).getNextStartedActivity();
                return reader[0] != null;
            }
        });
        assertEquals(YueDuActivity.class.getName(), reader[0].getComponent().getClassName());
        // The reader is told this is a sample, and the path points at the downloaded file.
        assertTrue(reader[0].getBooleanExtra("isSampleChapter", false));
        File epub = new File(reader[0].getStringExtra("path"));
        assertEquals("5008-sample.epub", epub.getName());
        // The epub contains chapter 1 but not chapter 2, so only the sample chapter was written.
        ZipFile zip = new ZipFile(epub);
        assertNotNull(zip.getEntry("OEBPS/chapter1.xhtml"));
        assertEquals(null, zip.getEntry("OEBPS/chapter2.xhtml"));
        zip.close();
    }

    /**
     * Returns null if no review has the id. NOTE_ID is read as an int from each review up to the
     * match.
     */
    static JsonObject note(int id) {
        for (JsonElement e : server.data.getAsJsonArray("reviews")) {
            if (e.getAsJsonObject().get("NOTE_ID").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
