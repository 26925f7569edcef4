/*
 * Checks a book's page when it is opened by two routes: the home screen's list of books read
 * lately, and a tap on a paper-book result in search. tappedInSearch runs a search and waits for
 * the book tab's list to have items and laid-out rows. It then runs a hook, so a test can change
 * the server's data before the tap, and taps the first row whose HAS_ARBOOK is 1. fromSearch takes
 * the page that tap opened. The tests read texts and the catalog and resource rows, waiting
 * wherever data arrives later. They then follow what the page starts: a web page, the login
 * screen, or nothing.
 */
package com.example.win.koo.source;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.basic.lib.ui.BasicRecycleAdapter;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.bean.SearchResultBookBean;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.activities.CommonWebActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.recommend.SearchActivity;
import com.example.win.koo.ui.recommend.SearchResultActivity;
import com.example.win.koo.ui.source.BookSourceActivity;
import com.example.win.koo.view.CustomerFragmentTab;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A book's page (平凡的世界, 5001): its detail, catalog, resources, recommendations and click count. */
@Config(qualifiers = "w360dp-h2000dp")
public class BookSourceTest extends AppTest {
    /**
     * The first value passed to loginAs by the tests here that need a user.
     */
    static final String MING = "d89f3a35931c386956c1a402a8e09941";

    /**
     * Each test starts logged out, and the tests that need a user call loginAs themselves. The
     * login prompts checked below rely on no user being stored.
     */
    @Before
    public void noOneLoggedIn() throws Exception {
        com.example.win.koo.util.greendao.GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
    }

    /** Nothing to do before the tap on the result. */
    private static final Runnable NOTHING = new Runnable() {
        public void run() {
        }
    };

    /** A book's page as the search results open it (the home screen's search), once the result is shown. */
    private static BookSourceActivity fromSearch(String name, Runnable beforeTheTap) throws Exception {
        return opened(tappedInSearch(name, beforeTheTap));
    }

    /** The search results whose paper book has been tapped. */
    private static SearchResultActivity tappedInSearch(String name, Runnable beforeTheTap) throws Exception {
        SearchActivity search = searchScreen();
        search(search, name);
        SearchResultActivity results = opened(search);
        tap(results.findViewById(R.id.tabBook));
        // An array of one element, so the anonymous Condition can hand back the list it found; a
        // local variable captured by an inner class must be effectively final.
        final RecyclerView[] books = new RecyclerView[1];
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // The tab fragment's view is null until the fragment is created, so every poll
                // looks the list up again instead of once before waiting.
                View v = ((CustomerFragmentTab) results.findViewById(R.id.tabBook)).getmFragment().getView();
                books[0] = v == null ? null : (RecyclerView) v.findViewById(R.id.swipe_target);
                // The wait needs laid-out children as well as adapter items, because the loop
                // below reads children by index, and a list with data but no layout has no
                // children yet.
                return books[0] != null && books[0].getAdapter().getItemCount() > 0 && laidOut(books[0]).getChildCount() > 0;
            }
        });
        // The hook runs after the results are shown and before the tap, so a change to the
        // server's data affects only what the page itself fetches.
        beforeTheTap.run();
        // the paper book, which has a page
        for (int i = 0; i < books[0].getChildCount(); i++) {
            if (((SearchResultBookBean.ContentBean.DataBean) ((BasicRecycleAdapter) books[0].getAdapter()).getItem(i)).getHAS_ARBOOK() == 1) {
                tap(books[0].getChildAt(i).findViewById(R.id.rlContent));
                break;
            }
        }
        return results;
    }

    public static Condition rows(final ListView list, final int n) {
        return new Condition() {
            @Override
            public boolean holds() {
                // The count is compared exactly, so a wait for n rows also waits past a list of
                // another size that is still on screen.
                return list.getAdapter() != null && list.getAdapter().getCount() == n;
            }
        };
    }

    /** The row as the list draws it. */
    public static View row(ListView list, int i) {
        ListAdapter a = list.getAdapter();
        // The row comes from the adapter with no view to reuse, so it does not depend on which
        // rows the ListView has laid out as children.
        return a.getView(i, null, list);
    }

    /** Book 5001's page as its reader (10001) opens it: from the books read lately on the home screen. */
    public static BookSourceActivity pageOf5001() throws Exception {
        MainActivity main = main();
        final RecyclerView books = (RecyclerView) main.findViewById(R.id.swipe_target);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // Waits for both rows of the books read lately, so the tap on child 0 below hits a
                // laid-out row.
                return books.getChildCount() == 2;
            }
        });
        // the latest read first
        tap(books.getChildAt(0).findViewById(R.id.iml_img));
        final BookSourceActivity a = opened(main);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // A real price beginning with ¥ is taken as the sign that the page's detail has
                // arrived.
                return text(a, R.id.bs_real_price).startsWith("¥");
            }
        });
        return a;
    }

    @Test
    public void aBookReadBeforeShowsItsDetailCatalogResourcesAndRecommendations() throws Exception {
        loginAs(MING, "10001", "13800000001");
        BookSourceActivity a = pageOf5001();
        assertEquals("平凡的世界", text(a, R.id.bs_book_name));
        assertEquals("作者：路遥", text(a, R.id.bs_book_author));
        assertEquals("¥86.40", text(a, R.id.bs_real_price));
        assertEquals("¥108.00", text(a, R.id.bs_price));
        assertEquals("9", text(a, R.id.bs_count));
        assertTrue(a.findViewById(R.id.bs_listen).isEnabled());
        assertTrue(a.findViewById(R.id.bs_ebook).isEnabled());

        ListView catalog = (ListView) a.findViewById(R.id.bs_catalog);
        final ListView content = (ListView) a.findViewById(R.id.lvBottomInfoContent);
        // Three catalog rows. The wait that follows expects two resource rows for the first
        // chapter, which the page lists without any tap.
        waitUntil(rows(catalog, 3));
        assertEquals("第二章 黄土", text(row(catalog, 1), R.id.isc_txt));
        // the first chapter's resources: the figure map (free, a page) and the video (paid)
        waitUntil(rows(content, 2));
        assertEquals("1", text(row(content, 0), R.id.isp_page));
        // The free figure map has its pay mark gone, while the second row, the paid video, shows
        // its video mark.
        assertEquals(View.GONE, row(content, 0).findViewById(R.id.isp_pay).getVisibility());
        assertEquals(View.VISIBLE, row(content, 1).findViewById(R.id.isp_video).getVisibility());

        // six books of the same kind, two a page of the banner, the best sold first
        final ConvenientBanner banner = (ConvenientBanner) a.findViewById(R.id.convenientBookRecommend);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // Child 1 of the banner is read as its page indicator: three children stand for
                // three pages, which is six books at two a page.
                return ((ViewGroup) banner.getChildAt(1)).getChildCount() == 3;
            }
        });
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // instantiateItem builds page 0 directly from the pager's adapter, so its names can be
        // read without waiting for the pager to lay it out.
        View first = (View) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals("三体", text(first, R.id.tvLeftName));
        assertEquals("小王子", text(first, R.id.tvRightName));

        // the third chapter: the AR scene; the first free resource opens its web page
        tap(row(catalog, 2).findViewById(R.id.isc_bg));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return content.getAdapter().getCount() == 1 && "4".equals(text(row(content, 0), R.id.isp_page));
            }
        });
        // Back to chapter one, so row 0 is again the free figure map, whose image opens a web
        // page.
        tap(row(catalog, 0).findViewById(R.id.isc_bg));
        waitUntil(rows(content, 2));
        tap(row(content, 0).findViewById(R.id.isp_img));
        // The started activity is polled for, not expected at once after the tap.
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.bookapp.example/resource/3001.html",
                web.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.AR_URL_PATH));
        // The web screen is built from the intent the page started, to check that its WebView
        // loads exactly the address carried in AR_URL_PATH.
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, web).setup().get();
        assertEquals("http://www.bookapp.example/resource/3001.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aBookOpenedByItsIdIsFetchedAndAsksToLogInForAResourceOrTheDanmu() throws Exception {
        // No user is stored, so the tap on a resource and the tap on bs_danmu each start
        // LoginActivity.
        final BookSourceActivity a = fromSearch("平凡的世界", NOTHING);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return "平凡的世界".equals(text(a, R.id.bs_book_name));
            }
        });
        assertEquals("作者：路遥", text(a, R.id.bs_book_author));
        ListView content = (ListView) a.findViewById(R.id.lvBottomInfoContent);
        waitUntil(rows(content, 2));
        tap(row(content, 0).findViewById(R.id.isp_img));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a.findViewById(R.id.bs_danmu));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheBookArrives() throws Exception {
        // Leaves the page before the book's answer comes, then waits until an answer holding the
        // author's name has been given. The late answer therefore reaches a page that is already
        // gone while the test is still running.
        leftBeforeItsAnswers(shadowOf(tappedInSearch("平凡的世界", NOTHING)).getNextStartedActivity());
        waitUntil(answered("路遥"));
    }

    @Test
    public void aBookWhosePageIsGoneIsReportedAndTheScreenCloses() throws Exception {
        // the server drops the book's page after the results came
        final BookSourceActivity a = fromSearch("平凡的世界", new Runnable() {
            public void run() {
                // Removes book 5001's record from arBooks after the results are shown, so the
                // page's own fetch of the book finds nothing.
                server.data.getAsJsonArray("arBooks").remove(record("arBooks", "BookId", "5001"));
            }
        });
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(withText(notice.getWindow().getDecorView(), "未查询到指定资源") != null);
        // The page stays open while the notice shows. It finishes only after the notice is
        // dismissed and the main looper has run the work that was queued.
        assertFalse(a.isFinishing());
        notice.dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void aBookWithNoPaperEditionOpensNothingFromItsEBookOrListenButton() throws Exception {
        loginAs(MING, "10001", "13800000001");
        final BookSourceActivity a = fromSearch("古文观止", NOTHING);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return "古文观止".equals(text(a, R.id.bs_book_name));
            }
        });
        tap(a.findViewById(R.id.bs_ebook));
        tap(a.findViewById(R.id.bs_listen));
        // Neither button starts any screen for this book, even with a user logged in.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
