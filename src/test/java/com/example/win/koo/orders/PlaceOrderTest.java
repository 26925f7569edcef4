package com.example.win.koo.orders;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.ui.activities.OrderActivity;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.example.win.koo.ui.mine.PayResultActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.ui.order.OrderDoneFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B3: placing an order (from the cart, buy now, buy again) and paying at the check stand. */
public class PlaceOrderTest extends OrdersTest {

    private static ShoppingCartBean.DataBean goods(int cartId, int productId, double price, int quantity) {
        ShoppingCartBean.DataBean g = new ShoppingCartBean.DataBean();
        g.setSHOP_CART_ID(cartId);
        g.setPRODUCT_ID(productId);
        g.setPRODUCT_PRICE(price);
        g.setPRODUCT_QUANTITY(quantity);
        g.setPRODUCT_NAME("p" + productId);
        g.setPRODUCT_TYPE(3);
        return g;
    }

    /** Opens the order confirmation as the cart, the product page or the order screen does. */
    private static CommitOrderActivity confirm(int commitOrderType, ShoppingCartBean.DataBean... goods) throws Exception {
        List<ShoppingCartBean.DataBean> list = new ArrayList<>();
        for (ShoppingCartBean.DataBean g : goods) {
            list.add(g);
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CommitOrderActivity.class);
        i.putExtra("goodsList", (Serializable) list);
        i.putExtra("goodsType", 1);
        i.putExtra("commitOrderType", commitOrderType);
        return Robolectric.buildActivity(CommitOrderActivity.class, i).setup().get();
    }

    private static void waitForAddress(final CommitOrderActivity a) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() {
                return "王小明".equals(((TextView) a.findViewById(R.id.ia_name)).getText().toString());
            }
        });
    }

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
        CommitOrderActivity a = confirm(0, goods(1, 1001, 86.4, 1), goods(2, 1101, 58.0, 2));
        assertEquals("¥202.40元", ((TextView) a.findViewById(R.id.tvTotalPrice)).getText().toString());
        waitForAddress(a);
        Intent stand = commit(a);
        assertEquals(CheckStandActivity.class.getName(), stand.getComponent().getClassName());
        assertEquals(100008, stand.getIntExtra("orderId", 0));
        assertEquals(202.4, stand.getDoubleExtra("totalPrice", 0), 0.001);
        JsonObject order = record("orders", "ORDER_ID", 100008);
        assertEquals(2, order.getAsJsonArray("order_item").size());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(0, count("shopCart", XIAOMING));

        CheckStandActivity c = Robolectric.buildActivity(CheckStandActivity.class, stand).setup().get();
        assertEquals(View.VISIBLE, c.findViewById(R.id.llPhysicalGoods).getVisibility());
        assertEquals("¥202.40", ((TextView) c.findViewById(R.id.tvTitleFee)).getText().toString());
        tap(c.findViewById(R.id.rlPhysicalWeChatPay));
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
        CommitOrderActivity now = confirm(1, goods(0, 1004, 19.9, 3));
        waitForAddress(now);
        Intent stand = commit(now);
        JsonObject order = record("orders", "ORDER_ID", stand.getIntExtra("orderId", 0));
        JsonObject item = order.getAsJsonArray("order_item").get(0).getAsJsonObject();
        assertEquals(1004, item.get("PRODUCT_ID").getAsInt());
        assertEquals(3, item.get("PRODUCT_QUANTITY").getAsInt());
        assertEquals(59.7, stand.getDoubleExtra("totalPrice", 0), 0.001);

        // order 100003 (1101 and 1007 ×2), its comment done, is bought again from the done tab
        record("orders", "ORDER_ID", 100003).addProperty("ORDER_COMMENT_STATE", 1);
        final OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        tap(orders.findViewById(R.id.order_tab_complete));
        final ListView[] done = new ListView[1];
        waitUntil(new Condition() {
            public boolean holds() {
                Fragment f = orders.getSupportFragmentManager().findFragmentByTag(OrderDoneFragment.class.getName());
                done[0] = f == null || f.getView() == null ? null : (ListView) f.getView().findViewById(R.id.swipe_target);
                return done[0] != null && done[0].getAdapter() != null && done[0].getAdapter().getCount() == 2;
            }
        });
        layout(done[0]);
        tap(done[0].getChildAt(0).findViewById(R.id.tvBuyAgain));
        CommitOrderActivity again = Robolectric.buildActivity(CommitOrderActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        waitForAddress(again);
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
        CommitOrderActivity a = confirm(0, goods(1, 1001, 86.4, 1));
        waitForAddress(a);
        tap(a.findViewById(R.id.tvCommitOrder));
        assertEquals("请选择配送方式", ShadowToast.getTextOfLatestToast());

        loginAs(XIAOHONG, "10002", "13800000002");
        final CommitOrderActivity b = confirm(0, goods(3, 1004, 19.9, 1));
        waitUntil(new Condition() {
            public boolean holds() {
                return b.findViewById(R.id.rlAddressDetail).getVisibility() == View.GONE;
            }
        });
        tap(b.findViewById(R.id.cbDistribution));
        tap(b.findViewById(R.id.tvCommitOrder));
        assertEquals("当前无可用收货地址，请前往添加", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(b).getNextStartedActivity());
        assertEquals(7, server.data.getAsJsonArray("orders").size());
    }

    /** Opens the check stand as the e-book page does for 三体（电子书）, 9.90 yuan = 990 谷粒. */
    private static CheckStandActivity eBookStand() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CheckStandActivity.class);
        i.putExtra("goodsType", 0);
        i.putExtra("type", "book");
        i.putExtra("productId", 1201);
        i.putExtra("totalPrice", 9.9);
        final CheckStandActivity c = Robolectric.buildActivity(CheckStandActivity.class, i).setup().get();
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
        user(XIAOMING).addProperty("BALANCE", 1000.0);
        CheckStandActivity c = eBookStand();
        assertEquals("当前余额：1000谷粒", ((TextView) c.findViewById(R.id.tvNowBalance)).getText().toString());
        assertEquals(View.GONE, c.findViewById(R.id.llBalanceNoEnough).getVisibility());
        tap(c.findViewById(R.id.rlBalancePay));
        assertTrue(payResult(c).getBooleanExtra("isSuccess", false));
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
        assertEquals(View.VISIBLE, c.findViewById(R.id.llBalanceNoEnough).getVisibility());
        tap(c.findViewById(R.id.rlBalancePay));
        waitUntil(new Condition() {
            public boolean holds() {
                return "余额不足，请充值".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(200.0, user(XIAOMING).get("BALANCE").getAsDouble(), 0.001);
        assertNull(shadowOf(c).getNextStartedActivity());
    }
}
