/*
 * Drives the order tabs and an order's detail screen under Robolectric. orders() and tab() give
 * each tab's list once it holds the expected number of rows, and orderNo reads a row's order
 * number. Each test acts on a row or on the detail's left and right buttons. It then checks the
 * texts and toasts, the intents those buttons start, and the store records. The tabs test depends
 * on order: confirming receipt of 100004 in the unreceived tab is what places it in the comment
 * tab, ahead of 100003.
 */
package com.example.win.koo.orders;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.ui.activities.OrderActivity;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.ui.order.OrderCommentFragment;
import com.example.win.koo.ui.order.OrderDetailActivity;
import com.example.win.koo.ui.order.OrderDoneFragment;
import com.example.win.koo.ui.order.OrderFragment;
import com.example.win.koo.ui.order.OrderUnPayFragment;
import com.example.win.koo.ui.order.OrderUnReceiveFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The order tabs, and an order's detail with its actions. */
public class OrderListTest extends OrdersTest {

    private static String orderNo(ListView list, int i) {
        // Uses getChildAt, so index i is the i-th laid-out row.
        return ((TextView) list.getChildAt(i).findViewById(R.id.order_no)).getText().toString();
    }

    @Test
    public void ordersMoveBetweenTheTabs() throws Exception {
        loginXiaoming();
        OrderActivity a = orders();
        ListView unpaid = tab(a, OrderUnPayFragment.class, 1);
        assertEquals("100006", orderNo(unpaid, 0));
        assertEquals("待付款", ((TextView) unpaid.getChildAt(0).findViewById(R.id.order_status)).getText().toString());
        tap(unpaid.getChildAt(0).findViewById(R.id.order_ll));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Tapping the row's body is expected to start OrderDetailActivity with that order's id as
        // the orderId extra.
        assertEquals(100006, detail.getIntExtra("orderId", 0));

        tap(a.findViewById(R.id.order_tab_unreceive));
        ListView sent = tab(a, OrderUnReceiveFragment.class, 1);
        assertEquals("100004", orderNo(sent, 0));
        tap(sent.getChildAt(0).findViewById(R.id.order_btn_sure));
        waitUntil(new Condition() {
            public boolean holds() {
                return "确认收货成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Confirming receipt is expected to store status 3 for the order.
        assertEquals(3, record("orders", "ORDER_ID", 100004).get("status").getAsInt());

        tap(a.findViewById(R.id.order_tab_comment));
        // After the confirmation the comment tab is expected to list 2 orders, with the newly
        // received 100004 first.
        ListView toComment = tab(a, OrderCommentFragment.class, 2);
        assertEquals("100004", orderNo(toComment, 0));
        assertEquals("100003", orderNo(toComment, 1));

        tap(a.findViewById(R.id.order_tab_all));
        // The all tab is expected to hold every seeded order, 6 in total.
        tab(a, OrderFragment.class, 6);
    }

    @Test
    public void payOrCancelAnUnpaidOrder() throws Exception {
        loginXiaoming();
        OrderActivity orders = orders();
        final ListView unpaid = tab(orders, OrderUnPayFragment.class, 1);
        tap(unpaid.getChildAt(0).findViewById(R.id.order_ll));
        final OrderDetailActivity a = opened(orders);
        // The detail fills in after opening, so its order number is awaited before the other
        // fields are read.
        waitUntil(shows(a.getWindow().getDecorView(), R.id.tvOrderNo, "订单编号：100006"));
        assertEquals("王小明", ((TextView) a.findViewById(R.id.tvReceiveName)).getText().toString());
        assertEquals("北京北京市东城区东直门南大街1号", ((TextView) a.findViewById(R.id.tvDetailAddress)).getText().toString());
        TextView pay = (TextView) a.findViewById(R.id.tvRightButton);
        assertEquals("去付款", pay.getText().toString());
        tap(pay);
        Intent stand = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckStandActivity.class.getName(), stand.getComponent().getClassName());
        assertEquals(100006, stand.getIntExtra("orderId", 0));
        // The pay button starts the checkout with the order's id and a totalPrice of 28.0,
        // compared within 0.001.
        assertEquals(28.0, stand.getDoubleExtra("totalPrice", 0), 0.001);

        final TextView cancel = (TextView) a.findViewById(R.id.tvLeftButton);
        assertEquals("取消订单", cancel.getText().toString());
        tap(cancel);
        waitUntil(new Condition() {
            public boolean holds() {
                // The cancel button is expected to hide once the cancel is done; the stored
                // ORDER_STATUS then reads 2.
                return cancel.getVisibility() == View.GONE;
            }
        });
        assertEquals(2, record("orders", "ORDER_ID", 100006).get("ORDER_STATUS").getAsInt());
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());

        // the unpaid tab, now empty, says so over its old row
        final View empty = ((View) unpaid.getParent().getParent()).findViewById(R.id.viewEmptyData);
        waitUntil(new Condition() {
            public boolean holds() {
                return empty.getVisibility() == View.VISIBLE;
            }
        });
        laidOut((View) empty.getParent());
        // A fresh layout is needed before the heights are compared. Equal height and a higher
        // child index mean the empty view, drawn after the list's container, covers the old row
        // entirely.
        assertEquals(unpaid.getHeight(), empty.getHeight());
        assertTrue(((ViewGroup) empty.getParent()).indexOfChild(empty) > ((ViewGroup) empty.getParent()).indexOfChild((View) unpaid.getParent()));
        assertEquals("还没有相关的订单", ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());
    }

    @Test
    public void receiptConfirmedInTheDetail() throws Exception {
        loginXiaoming();
        OrderActivity orders = orders();
        tap(orders.findViewById(R.id.order_tab_unreceive));
        tap(tab(orders, OrderUnReceiveFragment.class, 1).getChildAt(0).findViewById(R.id.order_ll));
        OrderDetailActivity a = opened(orders);
        waitUntil(shows(a.getWindow().getDecorView(), R.id.tvOrderNo, "订单编号：100004"));
        TextView right = (TextView) a.findViewById(R.id.tvRightButton);
        assertEquals("确认收货", right.getText().toString());
        // Confirming from the detail instead of the tab's row is expected to give the same toast.
        tap(right);
        waitUntil(new Condition() {
            public boolean holds() {
                return "确认收货成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // the order is done: the button offers the comment, not a second confirmation
        assertEquals("去评价", right.getText().toString());
    }

    @Test
    public void doneOrderToCartAgainAndBuyAgain() throws Exception {
        loginXiaoming();
        OrderActivity orders = orders();
        tap(orders.findViewById(R.id.order_tab_complete));
        // The completed tab is expected to hold two orders, and the second row (index 1) is order
        // 100002.
        tap(tab(orders, OrderDoneFragment.class, 2).getChildAt(1).findViewById(R.id.order_ll));
        OrderDetailActivity a = opened(orders);
        waitUntil(shows(a.getWindow().getDecorView(), R.id.tvOrderNo, "订单编号：100002"));
        final RecyclerView goods = (RecyclerView) a.findViewById(R.id.rvPurchaseGoods);
        waitUntil(new Condition() {
            public boolean holds() {
                return goods.getAdapter().getItemCount() == 1;
            }
        });
        // The goods come in after opening; laying out once the adapter counts one item makes
        // getChildAt(0) return that row.
        laidOut(goods);
        tap(goods.getChildAt(0).findViewById(R.id.tvAddShopCart));
        waitUntil(new Condition() {
            public boolean holds() {
                return "加入购物车成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Adding the done order's item to the cart is expected to raise the reader's cart from 2
        // lines to 3.
        assertEquals(3, count("shopCart", XIAOMING));

        TextView again = (TextView) a.findViewById(R.id.tvRightButton);
        assertEquals("再次购买", again.getText().toString());
        tap(again);
        Intent commit = shadowOf(a).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), commit.getComponent().getClassName());
        // Buying again is expected to pass commitOrderType 2 and a goods list holding only that
        // order's one product, 1008.
        assertEquals(2, commit.getIntExtra("commitOrderType", 0));
        List<ShoppingCartBean.DataBean> list = (List<ShoppingCartBean.DataBean>) commit.getSerializableExtra("goodsList");
        assertEquals(1008, list.get(0).getPRODUCT_ID());
        assertTrue(list.size() == 1);

        // after-sales service: its pop-up shows the service number and hands it to the dialer
        tap(a.findViewById(R.id.tvLeftButton));
        // The after-sales button opens a pop-up; popupView finds its number field there.
        TextView tel = (TextView) popupView(R.id.tvTel);
        assertEquals("售后电话：010-55550123", tel.getText().toString());
        tap(tel);
        // Tapping the number is expected to start an intent whose data is a tel: URI of that same
        // number.
        assertEquals("tel:010-55550123", shadowOf(a).getNextStartedActivity().getData().toString());
    }
}
