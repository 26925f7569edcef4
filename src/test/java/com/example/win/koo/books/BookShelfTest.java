/*
 * Opens the bookshelf from the market screen's drawer and checks its e-book page (0) and
 * audio-book page (1) against the seeded store. list() and rows() reach each page's RecyclerView
 * through the pager's adapter, so a page can be checked whether or not it is showing. One test
 * deletes a book through a long press, a pop-up and a confirm dialog. The other downloads a book,
 * builds the reader from the intent the shelf started, closes it through its lifecycle and polls
 * the store's recentReads.
 */
package com.example.win.koo.books;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.win.koo.R;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.mine.BookShelfActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.koolearn.android.kooreader.view.YueDuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The bookshelf as the home drawer and the product pages open it. */
public class BookShelfTest extends BooksTest {

    /** The shelf, as the home drawer's bookshelf entry opens it. */
    public static BookShelfActivity shelf() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.tvBookSelf));
        return opened(market);
    }

    /**
     * Returns null while the page's fragment has no view yet, so callers must check for it.
     */
    public static RecyclerView list(ViewPager pager, int page) {
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return f.getView() == null ? null : (RecyclerView) f.getView().findViewById(R.id.swipe_target);
    }

    /**
     * Holds only when both the adapter's count and the number of laid-out children equal n. For
     * example, n = 0 after a deletion means the adapter is empty and no stale row remains.
     */
    public static Condition rows(final ViewPager pager, final int page, final int n) {
        return new Condition() {
            @Override
            public boolean holds() {
                RecyclerView rv = list(pager, page);
                return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                        && rv.getChildCount() == n;
            }
        };
    }

    /** Both shelves list the reader's books; a book is deleted from the e-book shelf. */
    @Test
    public void listsBothShelvesAndDeletes() throws Exception {
        loginMing();
        BookShelfActivity a = shelf();
        final ViewPager pager = (ViewPager) a.findViewById(R.id.viewPager);
        // Page 0 holds 书友小明's one shelved e-book, 古文观止 (product 1203).
        waitUntil(rows(pager, 0, 1));

        // The audio radio button moves the pager to page 1, which lists his one audio book.
        tap(a.findViewById(R.id.rbAudioBook));
        assertEquals(1, pager.getCurrentItem());
        waitUntil(rows(pager, 1, 1));
        tap(a.findViewById(R.id.rbEBook));

        // A long press opens the pop-up, tvDel asks for confirmation, and dia_sure deletes the
        // book. Afterwards the page is empty, the store no longer shelves 1203 and the empty-data
        // view shows.
        list(pager, 0).getChildAt(0).findViewById(R.id.llContent).performLongClick();
        tap(popupView(R.id.tvDel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dia_sure));
        waitUntil(rows(pager, 0, 0));
        assertFalse(onShelf(MING, 1203));
        assertEquals(View.VISIBLE, a.findViewById(R.id.viewEmptyData).getVisibility());
    }

    /** A book is downloaded and read; closing the reader records the reading. */
    @Test
    public void readingIsRecorded() throws Exception {
        loginAs(HONG, "10002", "13800000002");
        // The download service is served before the tap, and storage is granted so the book can be
        // written.
        serveDownloads();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final BookShelfActivity a = shelf();
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewPager);
        waitUntil(rows(pager, 0, 1));
        tap(list(pager, 0).getChildAt(0).findViewById(R.id.llContent));
        // A one-slot array lets the anonymous condition hand back the intent it took.
        final Intent[] reader = new Intent[1];
        // The download service reports to the main thread through delayed messages, so the clock
        // must move while waiting for the reader to start.
        waitWhileTimePasses(new Condition() {
            @Override
            public boolean holds() {
                reader[0] = shadowOf(a).getNextStartedActivity();
                return reader[0] != null;
            }
        });
        assertEquals(YueDuActivity.class.getName(), reader[0].getComponent().getClassName());
        // the reader the app started, as the system creates it and then closes it
        ActivityController<YueDuActivity> yuedu = Robolectric.buildActivity(YueDuActivity.class, reader[0]).setup();
        // finish() and then pause, stop and destroy run the reader's closing path, which records
        // the reading.
        yuedu.get().finish();
        yuedu.pause().stop().destroy();
        waitWhileTimePasses(new Condition() {
            @Override
            public boolean holds() {
                // The loop keeps the last of 小红's recentReads entries, so an older record of a
                // different book does not satisfy the check; the newest must be book 5008.
                JsonElement last = null;
                for (JsonElement e : server.data.getAsJsonArray("recentReads")) {
                    if (HONG.equals(e.getAsJsonObject().get("MD5_USER_ID").getAsString())) {
                        last = e;
                    }
                }
                return last != null && ((JsonObject) last).get("BOOK_ID").getAsInt() == 5008;
            }
        });
    }
}
