/*
 * Drives the delivery addresses of an order under Robolectric, starting from a cart line settled
 * into CommitOrderActivity. orderOfTheCart builds that order, and openList opens its address list
 * and waits for a given number of entries. fill opens the new-address form with every field set
 * except the area, which only the wheel sets. The tests check the screens' texts and toasts, then
 * the stored address and order records. The selection test hands the list's result back to the
 * order by hand, since the list and the order are separate shadowed activities.
 */
package com.example.win.koo.orders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.ui.AddNewActivity;
import com.example.win.koo.ui.AddressListActivity;
import com.example.win.koo.ui.activities.ShoppingCartActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses, as the order of the cart's line opens their list: add and choose, change, delete, and the fields an address needs. */
public class AddressTest extends OrdersTest {

    /** The order of the cart's first line (平凡的世界), as the cart's settle button opens it, once its address has come. */
    private static CommitOrderActivity orderOfTheCart() throws Exception {
        ShoppingCartActivity cart = CartTest.openCart(2);
        tap(CartTest.row(cart, 0).findViewById(R.id.sc_cb));
        tap(cart.findViewById(R.id.cart_settle));
        final CommitOrderActivity order = opened(cart);
        waitUntil(new Condition() {
            public boolean holds() {
                // The order's address comes in after the screen opens; the wait for the default
                // receiver's name makes sure it has arrived before the list is opened from it.
                return "王小明".equals(((TextView) order.findViewById(R.id.ia_name)).getText().toString());
            }
        });
        return order;
    }

    /** The address list the order's address opens, once it holds n addresses. */
    private static AddressListActivity openList(CommitOrderActivity order, final int n) throws Exception {
        tap(order.findViewById(R.id.rlAddressDetail));
        AddressListActivity a = opened(order);
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.swipe_target);
        waitUntil(new Condition() {
            public boolean holds() {
                // Waits on the adapter's count instead of on children, since the rows come in
                // asynchronously.
                return list.getAdapter().getItemCount() == n;
            }
        });
        // Lays out the list so getChildAt returns rows instead of null.
        laidOut(list);
        return a;
    }

    private static View row(AddressListActivity a, int i) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.swipe_target);
        laidOut(list);
        // getChildAt counts laid-out children, so index i matches list position i only while the
        // list is unscrolled and every row fits.
        return list.getChildAt(i);
    }

    /** The list's button for a new address, with the fields filled in. */
    private static AddNewActivity fill(AddressListActivity list, String name) throws Exception {
        tap(list.findViewById(R.id.add_new));
        // The area is left empty on purpose: it is set only through the wheel in the add test, and
        // emptyFieldIsRefused relies on its absence.
        AddNewActivity a = opened(list);
        ((EditText) a.findViewById(R.id.na_name_ed)).setText(name);
        ((EditText) a.findViewById(R.id.na_detail_ed)).setText("中关村大街27号");
        ((EditText) a.findViewById(R.id.na_post_ed)).setText("100080");
        ((EditText) a.findViewById(R.id.na_tel_ed)).setText("13800000009");
        return a;
    }

    @Test
    public void addAnAddressWithTheAreaWheelAndChooseItForTheOrder() throws Exception {
        loginXiaoming();
        final CommitOrderActivity order = orderOfTheCart();
        AddressListActivity list = openList(order, 1);
        final AddNewActivity a = fill(list, "王小红");
        assertEquals("新建收货地址", ((TextView) a.findViewById(R.id.com_title)).getText().toString());
        // Tapping the area field opens a wheel pop-up. Confirming without turning the wheel takes
        // its default selection, which the next assertion reads back as province, city and
        // district joined.
        tap(a.findViewById(R.id.na_add));
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(wheel.getContentView().findViewById(R.id.confirm_button));
        assertEquals("北京北京市东城区", ((TextView) a.findViewById(R.id.na_add)).getText().toString());
        tap(a.findViewById(R.id.add_save));
        waitUntil(new Condition() {
            public boolean holds() {
                return "添加收货地址成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The new address is expected to be stored under id 2, next to the reader's existing id 1,
        // so the reader then holds 2 addresses.
        JsonObject added = record("addresses", "USER_ADDRESS_ID", 2);
        assertEquals("王小红", added.get("DELIVER_NAME").getAsString());
        assertEquals("东城区", added.get("DISTRICT_NAME").getAsString());
        assertEquals("中关村大街27号", added.get("ADDRESS").getAsString());
        assertEquals(2, count("addresses", XIAOMING));
        // The form closes itself after a successful save.
        assertTrue(a.isFinishing());

        // back at the order, its address opens the list anew
        tap(list.findViewById(R.id.com_back));
        // Reopening from the order, not refreshing the old list, is what shows the new address;
        // the list is expected to hold 2 entries now.
        list = openList(order, 2);
        assertEquals("王小红", ((TextView) row(list, 1).findViewById(R.id.ia_name)).getText().toString());
        tap(row(list, 1).findViewById(R.id.ia_rl));
        assertTrue(list.isFinishing());
        // Choosing a row finishes the list with result code 1.
        assertEquals(1, shadowOf(list).getResultCode());
        // Robolectric does not return the result to the order by itself, so it is passed to the
        // order with the list's own starting intent and result intent.
        shadowOf(order).receiveResult(list.getIntent(), 1, shadowOf(list).getResultIntent());
        assertEquals("王小红", ((TextView) order.findViewById(R.id.ia_name)).getText().toString());

        tap(order.findViewById(R.id.cbDistribution));
        // Commits the order after ticking the distribution box. The stored order is expected under
        // id 100008, carrying the chosen receiver's name.
        tap(order.findViewById(R.id.tvCommitOrder));
        waitUntil(new Condition() {
            public boolean holds() {
                return record("orders", "ORDER_ID", 100008) != null;
            }
        });
        assertEquals("王小红", record("orders", "ORDER_ID", 100008).get("DELIVER_NAME").getAsString());
    }

    @Test
    public void changeAnAddress() throws Exception {
        loginXiaoming();
        AddressListActivity list = openList(orderOfTheCart(), 1);
        tap(row(list, 0).findViewById(R.id.tvEdit));
        AddNewActivity a = opened(list);
        // The edit button opens the same form, but with the edit title and the stored area already
        // shown.
        assertEquals("修改收货地址", ((TextView) a.findViewById(R.id.com_title)).getText().toString());
        assertEquals("北京北京市东城区", ((TextView) a.findViewById(R.id.na_add)).getText().toString());
        ((EditText) a.findViewById(R.id.na_name_ed)).setText("王大明");
        tap(a.findViewById(R.id.add_save));
        waitUntil(new Condition() {
            public boolean holds() {
                return "修改收货地址成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals("王大明", record("addresses", "USER_ADDRESS_ID", 1).get("DELIVER_NAME").getAsString());
        // Saving an edit updates record 1 in place, so the reader still holds exactly one address.
        assertEquals(1, count("addresses", XIAOMING));
        assertTrue(a.isFinishing());
    }

    @Test
    public void emptyFieldIsRefused() throws Exception {
        loginXiaoming();
        AddNewActivity a = fill(openList(orderOfTheCart(), 1), "");
        tap(a.findViewById(R.id.add_save));
        // The name is checked first: with both the name and the area empty, only the name's
        // message shows.
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.na_name_ed)).setText("王小红");
        tap(a.findViewById(R.id.add_save));
        // Once a name is given, the unset area is refused next.
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        // The store still holds a single address, so neither refused save created one.
        assertEquals(1, server.data.getAsJsonArray("addresses").size());
    }

    @Test
    public void deleteAnAddress() throws Exception {
        loginXiaoming();
        AddressListActivity list = openList(orderOfTheCart(), 1);
        // Unlike the cart's delete, no confirmation dialog is tapped here; the toast for an empty
        // list is awaited, and then the count in the store.
        tap(row(list, 0).findViewById(R.id.tvDel));
        waitUntil(new Condition() {
            public boolean holds() {
                return "当前暂无收货地址".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(0, count("addresses", XIAOMING));
    }
}
