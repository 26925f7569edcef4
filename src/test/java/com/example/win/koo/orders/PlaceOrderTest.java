/*
 * Drives the order screens as a user would, then checks both the screens and the store's records
 * in server.data. A typical flow chains the helpers: settleCart or a product's buy button opens
 * the order form, waitForAddress holds until the address has loaded, commit ticks delivery and
 * submits, the check stand is built from the Intent that commit returns, and its pay button leads
 * to payResult. Each helper waits for an asynchronous answer before reading, so the tests call
 * them in that order and consume each started Intent once.
 */
package com.example.win.koo.orders;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.store.StoreTest;
import com.example.win.koo.ui.activities.OrderActivity;
import com.example.win.koo.ui.activities.ShoppingCartActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.example.win.koo.ui.mine.PayResultActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.ui.order.OrderDoneFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Placing an order (from the cart, buy now, buy again) and paying at the check stand. */
public class PlaceOrderTest extends OrdersTest {

    /** The order of the whole cart, as its settle button opens it with every line checked. */
    private static CommitOrderActivity settleCart(int lines) throws Exception {
        // lines is the cart's expected line count, passed on to CartTest.openCart; the all
        // checkbox selects every line before settling, so the order form receives the whole cart.
        ShoppingCartActivity cart = CartTest.openCart(lines);
        tap(cart.findViewById(R.id.sc_cb_all));
        tap(cart.findViewById(R.id.cart_settle));
        return opened(cart);
    }

    /**
     * The address arrives asynchronously, and a commit checks for it, so each commit here is
     * preceded by this wait for the address name to appear.
     */
    private static void waitForAddress(final CommitOrderActivity a) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() {
                return "王小明".equals(((TextView) a.findViewById(R.id.ia_name)).getText().toString());
            }
        });
    }

    /**
     * Delivery is ticked first because a commit without it is refused with a toast, as
     * orderNeedsDeliveryAndAnAddress shows. peek waits without consuming; get then takes the
     * Intent off the queue, so a later wait sees only the next start.
     */
    private static Intent commit(final CommitOrderActivity a) throws Exception {
        tap(a.findViewById(R.id.cbDistribution));
        tap(a.findViewById(R.id.tvCommitOrder));
        waitUntil(new Condition() {
            public boolean holds() {
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Uses the same wait-then-consume pattern for the check stand's outcome, and fails unless the
     * screen started is the pay result.
     */
    private static Intent payResult(final android.app.Activity a) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() {
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void cartOrderThenWeChatStaysUnpaid() throws Exception {
        loginXiaoming();
        CommitOrderActivity a = settleCart(2);
        assertEquals("¥202.40元", ((TextView) a.findViewById(R.id.tvTotalPrice)).getText().toString());
        waitForAddress(a);
        Intent stand = commit(a);
        assertEquals(CheckStandActivity.class.getName(), stand.getComponent().getClassName());
        // 100008 is the id the store gives this new order, and the check stand receives it
        // together with the 202.4 total.
        assertEquals(100008, stand.getIntExtra("orderId", 0));
        assertEquals(202.4, stand.getDoubleExtra("totalPrice", 0), 0.001);
        JsonObject order = record("orders", "ORDER_ID", 100008);
        assertEquals(2, order.getAsJsonArray("order_item").size());
        assertEquals(0, order.get("status").getAsInt());
        // Settling removes the settled lines from the user's cart table, so its count drops from
        // two to zero.
        assertEquals(0, count("shopCart", XIAOMING));

        // The check stand is built straight from the committed Intent, so that Intent's orderId
        // and totalPrice extras are what it shows and pays.
        CheckStandActivity c = Robolectric.buildActivity(CheckStandActivity.class, stand).setup().get();
        // A cart order holds physical goods, so their pay panel is visible.
        assertEquals(View.VISIBLE, c.findViewById(R.id.llPhysicalGoods).getVisibility());
        assertEquals("¥202.40", ((TextView) c.findViewById(R.id.tvTitleFee)).getText().toString());
        tap(c.findViewById(R.id.rlPhysicalWeChatPay));
        // The WeChat path records a trade but leaves it unpaid, so the result carries isSuccess
        // false and the order's PAY_STATUS stays 0.
        Intent result = payResult(c);
        assertFalse(result.getBooleanExtra("isSuccess", true));
        JsonObject trade = server.data.getAsJsonArray("payments").get(0).getAsJsonObject();
        assertFalse(trade.get("paid").getAsBoolean());
        assertEquals(100008, trade.getAsJsonArray("orderId").get(0).getAsInt());
        assertEquals(0, order.get("PAY_STATUS").getAsInt());

        PayResultActivity r = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("支付失败", ((TextView) r.findViewById(R.id.tvState)).getText().toString());
    }

    @Test
    public void buyNowAndBuyAgain() throws Exception {
        loginXiaoming();
        ProductDetailActivity product = StoreTest.productPage("小王子", 1004);
        // Two plus taps raise the quantity from one to three, and the asserted 59.7 then works out
        // to 19.90 a copy.
        tap(product.findViewById(R.id.ivPlus));
        tap(product.findViewById(R.id.ivPlus));
        tap(product.findViewById(R.id.btBuyOrReadItNow));
        CommitOrderActivity now = opened(product);
        waitForAddress(now);
        Intent stand = commit(now);
        // The order is looked up by the id the check stand received rather than a fixed number,
        // because this test commits two orders.
        JsonObject order = record("orders", "ORDER_ID", stand.getIntExtra("orderId", 0));
        JsonObject item = order.getAsJsonArray("order_item").get(0).getAsJsonObject();
        assertEquals(1004, item.get("PRODUCT_ID").getAsInt());
        assertEquals(3, item.get("PRODUCT_QUANTITY").getAsInt());
        assertEquals(59.7, stand.getDoubleExtra("totalPrice", 0), 0.001);

        // order 100003 (1101 and 1007 ×2), its comment done, is bought again from the done tab (newest first)
        record("orders", "ORDER_ID", 100003).addProperty("ORDER_COMMENT_STATE", 1);
        OrderActivity orders = orders();
        tap(orders.findViewById(R.id.order_tab_complete));
        // The done tab must hold two orders before its first row, order 100003, is read.
        tap(tab(orders, OrderDoneFragment.class, 2).getChildAt(0).findViewById(R.id.tvBuyAgain));
        CommitOrderActivity again = opened(orders);
        waitForAddress(again);
        // Buying again copies the old order's lines, in their order and with their quantities,
        // into a new order with status 0.
        stand = commit(again);
        order = record("orders", "ORDER_ID", stand.getIntExtra("orderId", 0));
        assertEquals(2, order.getAsJsonArray("order_item").size());
        assertEquals(1101, order.getAsJsonArray("order_item").get(0).getAsJsonObject().get("PRODUCT_ID").getAsInt());
        assertEquals(1007, order.getAsJsonArray("order_item").get(1).getAsJsonObject().get("PRODUCT_ID").getAsInt());
        assertEquals(2, order.getAsJsonArray("order_item").get(1).getAsJsonObject().get("PRODUCT_QUANTITY").getAsInt());
        assertEquals(0, order.get("status").getAsInt());
    }

    @Test
    public void orderNeedsDeliveryAndAnAddress() throws Exception {
        loginXiaoming();
        CommitOrderActivity a = settleCart(2);
        waitForAddress(a);
        // Delivery is left unticked here, so the commit stops at the delivery toast.
        tap(a.findViewById(R.id.tvCommitOrder));
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());

        // The second user has a cart line but no address; the address block turns GONE once that
        // answer arrives, so this wait takes the place of waitForAddress.
        loginAs(XIAOHONG, "10002", "13800000002");
        final CommitOrderActivity b = settleCart(1);
        waitUntil(new Condition() {
            public boolean holds() {
                return b.findViewById(R.id.rlAddressDetail).getVisibility() == View.GONE;
            }
        });
        tap(b.findViewById(R.id.cbDistribution));
        tap(b.findViewById(R.id.tvCommitOrder));
        assertEquals("当前无可用收货地址，请前往添加", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts a screen or adds an order: the order table still holds 7 records.
        assertNull(shadowOf(b).getNextStartedActivity());
        assertEquals(7, server.data.getAsJsonArray("orders").size());
    }

    /** The check stand of 三体（电子书）, 9.90 yuan = 990 谷粒, as its product page's buy button opens it. */
    private static CheckStandActivity eBookStand() throws Exception {
        // The e-book's buy button skips the order form and opens the check stand directly; the
        // balance line is awaited before any test reads it.
        ProductDetailActivity book = StoreTest.productPage("三体", 1201);
        tap(book.findViewById(R.id.btBuyOrReadItNow));
        final CheckStandActivity c = opened(book);
        waitUntil(new Condition() {
            public boolean holds() {
                return ((TextView) c.findViewById(R.id.tvNowBalance)).getText().length() > 0;
            }
        });
        return c;
    }

    @Test
    public void balancePayBuysTheEBook() throws Exception {
        loginXiaoming();
        // user returns the record held in server.data itself, so setting BALANCE here changes the
        // balance the check stand is served.
        user(XIAOMING).addProperty("BALANCE", 1000.0);
        CheckStandActivity c = eBookStand();
        assertEquals("当前余额：1000谷粒", ((TextView) c.findViewById(R.id.tvNowBalance)).getText().toString());
        assertEquals(View.GONE, c.findViewById(R.id.llBalanceNoEnough).getVisibility());
        tap(c.findViewById(R.id.rlBalancePay));
        assertTrue(payResult(c).getBooleanExtra("isSuccess", false));
        // 1000 minus the 990 price leaves 10, and a purchases row for product 1201 shows the book
        // was granted.
        assertEquals(10.0, user(XIAOMING).get("BALANCE").getAsDouble(), 0.001);
        boolean bought = false;
        for (com.google.gson.JsonElement e : server.data.getAsJsonArray("purchases")) {
            JsonObject p = e.getAsJsonObject();
            bought |= XIAOMING.equals(p.get("MD5_USER_ID").getAsString()) && p.get("PRODUCT_ID").getAsInt() == 1201;
        }
        assertTrue(bought);
    }

    @Test
    public void tooLittleBalanceIsRefused() throws Exception {
        loginXiaoming();
        CheckStandActivity c = eBookStand();
        // With the fixture balance of 200 against a price of 990, the warning shows before any
        // tap.
        assertEquals(View.VISIBLE, c.findViewById(R.id.llBalanceNoEnough).getVisibility());
        tap(c.findViewById(R.id.rlBalancePay));
        // The refusal arrives as a toast after the server answers, so it is waited for; afterwards
        // the balance is still 200 and no result screen opens.
        waitUntil(new Condition() {
            public boolean holds() {
                return "余额不足，请充值".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(200.0, user(XIAOMING).get("BALANCE").getAsDouble(), 0.001);
        assertNull(shadowOf(c).getNextStartedActivity());
    }
}
