/*
 * Buys a book page's resources with the 谷粒 balance. The open helper walks the page as a reader
 * would: it waits for the catalog and the first chapter's resources, taps a chapter, and waits
 * until the resource list holds that chapter's row count. It then taps a resource and returns the
 * pay screen once the screen shows the balance of 200. One test pays 50 and lands in the video
 * player; the other meets a price above the balance and is sent to recharge.
 */
package com.example.win.koo.orders;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.source.BookSourceTest;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.ui.mine.RechargeActivity;
import com.example.win.koo.ui.order.ResourcePayActivity;
import com.example.win.koo.ui.source.BookSourceActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A paid resource of a book page bought with the balance (谷粒). */
public class ResourcePayTest extends OrdersTest {

    /** The pay screen of a resource of book 5001, as its reader taps it: a chapter (of that many resources), then the resource. */
    private static ResourcePayActivity open(BookSourceActivity book, int chapter, final int rows, int resource) throws Exception {
        ListView catalog = (ListView) book.findViewById(R.id.bs_catalog);
        final ListView content = (ListView) book.findViewById(R.id.lvBottomInfoContent);
        // the first chapter's two resources are shown first
        waitUntil(BookSourceTest.rows(content, 2));
        // The catalog must hold its three chapters before a chapter row can be tapped.
        waitUntil(BookSourceTest.rows(catalog, 3));
        tap(BookSourceTest.row(catalog, chapter).findViewById(R.id.isc_bg));
        // Tapping chapter 0 again waits on a count of 2 that already holds; any other chapter
        // reloads the list to its own count.
        waitUntil(new Condition() {
            public boolean holds() {
                return content.getAdapter().getCount() == rows;
            }
        });
        tap(BookSourceTest.row(content, resource).findViewById(R.id.isp_img));
        final ResourcePayActivity a = opened(book);
        waitUntil(new Condition() {
            public boolean holds() {
                return "200".equals(((TextView) a.findViewById(R.id.tvBalance)).getText().toString());
            }
        });
        return a;
    }

    @Test
    public void buyAVideoWithTheBalance() throws Exception {
        loginXiaoming();
        final BookSourceActivity book = BookSourceTest.pageOf5001();
        // The paper-book view starts hidden, so its later appearance can be checked as a result of
        // the purchase.
        assertEquals(View.GONE, book.findViewById(R.id.bs_book).getVisibility());
        // Chapter 0's second resource is the video, priced at 50 谷粒.
        final ResourcePayActivity a = open(book, 0, 2, 1);
        assertEquals("50谷粒", ((TextView) a.findViewById(R.id.tvGoodsPrice)).getText().toString());
        assertEquals("视频", ((TextView) a.findViewById(R.id.tvResourceType)).getText().toString());
        Button pay = (Button) a.findViewById(R.id.btPay);
        assertEquals("确认支付", pay.getText().toString());
        tap(pay);
        waitUntil(new Condition() {
            public boolean holds() {
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://www.bookapp.example/resource/3002.mp4",
                video.getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.AR_URL_PATH));
        // 200 minus the price of 50 leaves 150, and the purchase is stored under resource id 3002.
        assertEquals(150.0, user(XIAOMING).get("BALANCE").getAsDouble(), 0.001);
        assertNotNull(record("resourcePurchases", "Id", 3002));
        // the book page counts the bought resource: its tenth click shows the paper book
        waitUntil(new Condition() {
            public boolean holds() {
                return book.findViewById(R.id.bs_book).getVisibility() == View.VISIBLE;
            }
        });
        // The book's click record is keyed by the string "5001" and reaches the count of 10 that
        // shows the paper book.
        assertEquals(10, record("bookClicks", "BookID", "5001").get("Count").getAsInt());
    }

    @Test
    public void tooLittleBalanceGoesToRecharge() throws Exception {
        loginXiaoming();
        // Chapter 2 has a single resource priced above the 200 balance, so the pay button becomes
        // a recharge prompt, leads to RechargeActivity and charges nothing.
        ResourcePayActivity a = open(BookSourceTest.pageOf5001(), 2, 1, 0);
        Button pay = (Button) a.findViewById(R.id.btPay);
        assertEquals("余额不足请充值", pay.getText().toString());
        tap(pay);
        assertEquals(RechargeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(200.0, user(XIAOMING).get("BALANCE").getAsDouble(), 0.001);
    }
}
