/*
 * Drives the review square under Robolectric. Each test logs the seeded reader in, walks from the
 * market's drawer head through the personal centre and its latest comments to the square, then
 * waits for the list to fill before reading any row. The helpers `square`, `rows` and `rowText`
 * all work on the `swipe_target` RecyclerView, and `rowText` reads laid-out child views, so it is
 * only called after `rows` has held. One test covers the hot list's order, praising a note,
 * opening a note and switching to all notes; the other covers posting a reply and a refused second
 * praise.
 */
package com.example.win.koo.books;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.review.ReviewCommentActivity;
import com.example.win.koo.ui.review.ReviewSquareActivity;
import com.example.win.koo.view.ClearEditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The review square (hot and all notes), praising a note, replying to a note. */
public class ReviewSquareTest extends BooksTest {

    /** The square, as the personal centre (the home drawer's head) leads there: latest comments, then its go button. */
    private static ReviewSquareActivity square() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.rvHead));
        // Each `opened` call takes the screen that the tap just before it started, so these taps
        // have to run in exactly this order.
        Activity centre = opened(market);
        tap(centre.findViewById(R.id.rlLatestComment));
        Activity comments = opened(centre);
        tap(comments.findViewById(R.id.btGo));
        return opened(comments);
    }

    /**
     * Holds when the adapter lists exactly n items and at least min(n, 2) rows are laid out. For n
     * = 4 that means four items and two child views; for n = 1, one child. A missing view or
     * adapter counts as not loaded yet.
     */
    private static Condition rows(final ReviewSquareActivity a, final int n) {
        return new Condition() {
            @Override
            public boolean holds() {
                RecyclerView rv = (RecyclerView) a.findViewById(R.id.swipe_target);
                // all n listed; the rows the tests read (0 and 1) are laid out, how many more fit depends on the screen
                return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                        && rv.getChildCount() >= Math.min(n, 2);
            }
        };
    }

    /**
     * The row argument indexes laid-out child views, not adapter positions, so it matches list
     * order only while the list sits at its top.
     */
    private static String rowText(ReviewSquareActivity a, int row, int id) {
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.swipe_target);
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void squareListsPraisesAndOpensNote() throws Exception {
        loginMing();
        final ReviewSquareActivity a = square();
        waitUntil(rows(a, 4));
        // hot: most praised first
        assertEquals("想象力非常宏大，读完久久不能平静。", rowText(a, 0, R.id.ir_content));
        assertEquals("12", rowText(a, 0, R.id.ir_thumb_count));
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.swipe_target);
        // Praising updates the count asynchronously, so the test polls for 12 to become 13 instead
        // of asserting right after the tap.
        tap(rv.getChildAt(0).findViewById(R.id.ir_thumb));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return "13".equals(rowText(a, 0, R.id.ir_thumb_count));
            }
        });

        tap(rv.getChildAt(0).findViewById(R.id.ir_ll));
        // `getNextStartedActivity` takes the intent the tap recorded without launching the comment
        // screen, so the test stays on the square.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReviewCommentActivity.class.getName(), next.getComponent().getClassName());

        // all notes: newest first
        tap(a.findViewById(R.id.re_square));
        // Idling the main looper runs the work queued by the tab switch. Without it, `rows(a, 4)`
        // could pass on the old hot list, which also holds four items.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitUntil(rows(a, 4));
        assertEquals("评书讲得生动，适合睡前听。", rowText(a, 0, R.id.ir_content));
    }

    @Test
    public void replyIsPostedAndSecondPraiseRefused() throws Exception {
        loginMing();
        ReviewSquareActivity square = square();
        waitUntil(rows(square, 4));
        // 老周说书's note on 平凡的世界, which 书友小明 praised before
        RecyclerView list = (RecyclerView) square.findViewById(R.id.swipe_target);
        tap(list.getChildAt(1).findViewById(R.id.ir_ll));
        final ReviewCommentActivity a = opened(square);
        assertEquals("写尽了普通人的奋斗，值得一读再读。", ((TextView) a.findViewById(R.id.ir_content)).getText().toString());
        final RecyclerView replies = (RecyclerView) a.findViewById(R.id.rc_rv);
        // The one existing reply is awaited before posting, so a later count of 2 can only mean
        // the new reply arrived.
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return replies.getAdapter().getItemCount() == 1;
            }
        });
        ((ClearEditText) a.findViewById(R.id.msgd_chat_edit)).setText("说得好");
        tap(a.findViewById(R.id.msgd_chat_send));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return replies.getAdapter().getItemCount() == 2;
            }
        });
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        // Checks the store as well as the screen: exactly one stored comment has this content.
        assertEquals(1, count("comments", "CONTENT", "说得好"));

        // A second praise by the same reader is refused with a toast, and the shown count stays at
        // 7.
        tap(a.findViewById(R.id.ir_thumb));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals("7", ((TextView) a.findViewById(R.id.ir_thumb_count)).getText().toString());
    }
}
