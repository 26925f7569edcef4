/*
 * Checks the audio book's detail screen against the test server's data. open() reaches the screen
 * from a row of the home screen's audio lists and waits until both the chapter count and the pager
 * are filled. fragment() then finds the catalog tab or the comment tab among the screen's
 * fragments. The tests cover playing free and paid chapters from the catalog, the purchase popup's
 * choice between the check-stand, recharging and the login screen, putting a bought book back on
 * the shelf, and liking a comment. Several assertions read the server's records (play counts,
 * shelf entries, praise counts), so they check what the app sent and not only what it shows.
 */
package com.example.win.koo.audio;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.basic.lib.view.BasicPopUpView;
import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.books.BookShelfTest;
import com.example.win.koo.books.EBookDetailTest;
import com.example.win.koo.ui.classify.ListeningAudioDetailActivity;
import com.example.win.koo.ui.classify.ListeningAudioDetailCatalogFragment;
import com.example.win.koo.ui.classify.ListeningAudioDetailCommentFragment;
import com.example.win.koo.ui.mine.BookShelfActivity;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.mine.RechargeActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The audio book's page, as a row of the home screen's audio lists opens it: 有声小说 lists
 * product 1301 (audio book 9001: 4 chapters, 2 free, paper edition 1001), 评书相声 product 1302
 * (audio book 9002, free).
 */
public class ListeningAudioDetailTest extends AppTest {
    /**
     * The two user keys: XIAOMING is logged in before each test, and HONG is logged in instead by
     * the tests that need a second user.
     */
    private static final String XIAOMING = "d89f3a35931c386956c1a402a8e09941";
    private static final String HONG = "9103c8c82514f39d8360c7430c4ee557";

    @Before
    public void login() {
        loginAs(XIAOMING, "10001", "13800000001");
    }

    /** The page of the first book of the home screen's audio list (0: 有声小说, 1: 评书相声), once loaded. */
    public static ListeningAudioDetailActivity open(int list) throws Exception {
        // Opens item 0 of the chosen list on the home screen's audio tab (mb_audio).
        final ListeningAudioDetailActivity a = EBookDetailTest.fromHomeList(R.id.mb_audio, list, 0);
        waitUntil(new Condition() {
            public boolean holds() {
                // The screen counts as loaded once the chapter count text is non-empty and the
                // pager has its adapter, which the fragment lookups below rely on.
                return ((TextView) a.findViewById(R.id.tvCountChapterNum)).getText().length() > 0
                        && ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter() != null;
            }
        });
        return a;
    }

    private static <T extends Fragment> T fragment(ListeningAudioDetailActivity a, Class<T> type) {
        // Returns the first fragment of the given type; if no tab matches, the test fails with an
        // AssertionError naming the class.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Chapters of the catalog; only the free ones of a book not bought play, and each play is counted. */
    @Test
    public void catalogPlaysOnlyFreeChaptersOfABookNotBought() throws Exception {
        ListeningAudioDetailActivity a = open(0);
        assertEquals("共4讲", text(a, R.id.tvCountChapterNum));
        assertEquals("平凡的世界", text(a, R.id.tvBookName));
        // Book 9001 costs 1500 and has not been bought by the logged-in user.
        assertEquals("购买/1500谷粒", text(a, R.id.tvPurchaseListen));
        assertEquals("试听", text(a, R.id.tvSimpleListen));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvPurchasePaper).getVisibility());

        final RecyclerView rv = fragment(a, ListeningAudioDetailCatalogFragment.class).getView().findViewById(R.id.swipe_target);
        waitUntil(new Condition() {
            public boolean holds() {
                // Waits until all 4 chapters are counted and the last one is laid out, so
                // positions 1 to 3 can be tapped.
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 4 && laidOut(rv).findViewHolderForAdapterPosition(3) != null;
            }
        });
        // Position 2 is the third chapter, past the 2 free ones, so the tap only shows a toast and
        // starts nothing.
        tap(rv.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("当前章节为付费章节，请购买本书", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // The server's play count for chapter 91002 (position 1, the second chapter) is read
        // before the tap so the increment can be checked.
        final int before = record("audioChapters", "AUDIO_BOOK_CHAPTER_ID", 91002).get("PLAY_COUNT").getAsInt();
        tap(rv.findViewHolderForAdapterPosition(1).itemView);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("第二章 孙少平上学", play.getStringExtra("scanTitle"));
        // The player is given the chapter title and the audio URL of chapter 2 of book 9001.
        assertTrue(play.getStringExtra("playUrl").endsWith("/audio/1-10000/9001/2.wav"));
        // The count changes only after the request completes, so it is checked repeatedly until it
        // equals before + 1.
        waitUntil(new Condition() {
            public boolean holds() {
                return record("audioChapters", "AUDIO_BOOK_CHAPTER_ID", 91002).get("PLAY_COUNT").getAsInt() == before + 1;
            }
        });

        // the paper edition goes to the order
        tap(a.findViewById(R.id.tvPurchasePaper));
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order carries one goods entry: the paper edition.
        List<?> goods = (List<?>) order.getSerializableExtra("goodsList");
        assertEquals(1, goods.size());
    }

    /** Buying: the balance (小红's 5谷粒) decides between the check-stand (the free book) and recharging. */
    @Test
    public void purchaseGoesToCheckStandOrRecharge() throws Exception {
        loginAs(HONG, "10002", "13800000002");
        // Book 1302 costs 0, so the popup offers 立即购买, which leads to the check-stand with product
        // 1302 and price 0.0.
        ListeningAudioDetailActivity a = open(1);
        tap(a.findViewById(R.id.rlPurchase));
        BasicPopUpView pop = popup(a);
        assertEquals("0谷粒", ((TextView) pop.getInsideViewById(R.id.tvGoods)).getText().toString());
        assertEquals("立即购买", ((TextView) pop.getInsideViewById(R.id.btPurchase)).getText().toString());
        tap(pop.getInsideViewById(R.id.btPurchase));
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckStandActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("audio", pay.getStringExtra("type"));
        assertEquals(1302, pay.getIntExtra("productId", 0));
        assertEquals(0.0, pay.getDoubleExtra("totalPrice", -1), 0.001);

        // Book 9001 costs 1500, more than HONG's balance, so the button reads 余额不足 and leads to
        // recharging.
        a = open(0);
        tap(a.findViewById(R.id.rlPurchase));
        pop = popup(a);
        assertEquals("1500谷粒", ((TextView) pop.getInsideViewById(R.id.tvGoods)).getText().toString());
        assertEquals("余额不足，请充值", ((TextView) pop.getInsideViewById(R.id.btPurchase)).getText().toString());
        tap(pop.getInsideViewById(R.id.btPurchase));
        assertEquals(RechargeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    private BasicPopUpView popup(final ListeningAudioDetailActivity a) throws Exception {
        final java.lang.reflect.Field f = ListeningAudioDetailActivity.class.getDeclaredField("purchaseView");
        f.setAccessible(true);
        // The field's value before waiting: the popup must be created after the tap, so a view
        // built earlier on the same screen is not taken for it.
        final Object old = f.get(a);
        waitUntil(new Condition() {
            public boolean holds() throws Exception {
                return f.get(a) != null && f.get(a) != old;
            }
        });
        return (BasicPopUpView) f.get(a);
    }

    /** A bought book taken off the shelf goes back on it, then plays whole. */
    @Test
    public void boughtBookGoesOnShelfThenPlaysWhole() throws Exception {
        // 书友小明 takes 三国演义评书 (bought) off his shelf
        BookShelfActivity shelf = BookShelfTest.shelf();
        ViewPager pager = (ViewPager) shelf.findViewById(R.id.viewPager);
        tap(shelf.findViewById(R.id.rbAudioBook));
        waitUntil(BookShelfTest.rows(pager, 1, 1));
        // A long press on the row opens its menu. Delete, then the dialog's confirm, remove the
        // book, after which the audio page counts zero rows.
        BookShelfTest.list(pager, 1).getChildAt(0).findViewById(R.id.llContent).performLongClick();
        tap(popupView(R.id.tvDel));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dia_sure));
        waitUntil(BookShelfTest.rows(pager, 1, 0));

        final ListeningAudioDetailActivity a = open(1);
        // Once the book is bought but off the shelf, the purchase label offers adding it to the
        // shelf instead.
        assertEquals("加入书架", text(a, R.id.tvPurchaseListen));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlWriteComment).getVisibility());
        tap(a.findViewById(R.id.rlPurchase));
        waitUntil(new Condition() {
            public boolean holds() {
                // Adding the book hides the purchase row, which marks the request as done.
                return a.findViewById(R.id.rlPurchase).getVisibility() == View.GONE;
            }
        });
        assertEquals("开始听书", text(a, R.id.tvSimpleListen));
        boolean shelved = false;
        // The shelf must hold an audio entry for XIAOMING and product 1302; the |= keeps any match
        // found over all entries.
        for (JsonElement e : server.data.getAsJsonArray("shelves")) {
            JsonObject o = e.getAsJsonObject();
            shelved |= XIAOMING.equals(o.get("MD5_USER_ID").getAsString()) && o.get("PRODUCT_ID").getAsInt() == 1302
                    && "audio".equals(o.get("type").getAsString());
        }
        assertTrue(shelved);

        tap(a.findViewById(R.id.rlSimpleListen));
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(9002, play.getIntExtra("bookId", 0));
        // The whole book plays: bookId 9002, not marked as a sample.
        assertEquals(false, play.getBooleanExtra("isSampleAudio", false));
    }

    /** The comment tab lists the book's comments (audio book 9002 has one, by 书友小明) and a like is kept. */
    @Test
    public void commentsAreListedAndLiked() throws Exception {
        loginAs(HONG, "10002", "13800000002");
        ListeningAudioDetailActivity a = open(1);
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        final RecyclerView rv = fragment(a, ListeningAudioDetailCommentFragment.class).getView().findViewById(R.id.swipe_target);
        waitUntil(new Condition() {
            public boolean holds() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 && laidOut(rv).findViewHolderForAdapterPosition(0) != null;
            }
        });
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("评书讲得生动，适合睡前听。", ((TextView) row.findViewById(R.id.tvComment)).getText().toString());
        // The comment is liked as HONG, a user other than its author.
        tap(row.findViewById(R.id.tvLike));
        waitUntil(new Condition() {
            public boolean holds() {
                return "点赞成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The server's praise count for review note 4 reaches 1.
        assertEquals(1, record("reviews", "NOTE_ID", 4).get("PRAISE_COUNT").getAsInt());
    }

    /** A free book not bought plays whole; without a user, buying asks to log in first. */
    @Test
    public void freeBookPlaysWholeAndLoggedOutBuyingAsksToLogIn() throws Exception {
        loginAs(HONG, "10002", "13800000002");
        ListeningAudioDetailActivity a = open(1);
        assertEquals("购买/0谷粒", text(a, R.id.tvPurchaseListen));
        // For the free book, the sample row and the paper purchase are both hidden.
        assertEquals(View.GONE, a.findViewById(R.id.rlSimpleListen).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tvPurchasePaper).getVisibility());
        final RecyclerView rv = fragment(a, ListeningAudioDetailCatalogFragment.class).getView().findViewById(R.id.swipe_target);
        waitUntil(new Condition() {
            public boolean holds() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3 && laidOut(rv).findViewHolderForAdapterPosition(2) != null;
            }
        });
        // Position 2, the third chapter, plays although nothing was bought, because the book is
        // free.
        tap(rv.findViewHolderForAdapterPosition(2).itemView);
        assertNotNull(shadowOf(a).getNextStartedActivity());

        // Deleting the stored user info logs out locally, so the next purchase tap opens
        // LoginActivity.
        com.example.win.koo.util.greendao.GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
        tap(a.findViewById(R.id.rlPurchase));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

}
