/*
 * Drives the shopping cart under Robolectric, and with it the cart count shown on a product page.
 * openCart reaches the cart through the market screen and waits until the list holds the wanted
 * lines plus a spacer. row then maps a line index past that spacer. The tests tap a row's controls
 * or the cart's buttons and check the row texts, the total, the toasts and the settle intent.
 * Server-side effects are read from the store records.
 */
package com.example.win.koo.orders;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.store.StoreTest;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.activities.ShoppingCartActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.order.CommitOrderActivity;
import com.example.win.koo.view.ShopCartView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The cart (its lines, quantities, checking, deleting, settling) and the cart count. */
public class CartTest extends OrdersTest {

    /** Opens the cart from the home drawer and waits for its lines (the list's first row is a spacer). */
    static ShoppingCartActivity openCart(final int lines) throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.tvShoppingCart));
        ShoppingCartActivity a = opened(market);
        final ListView list = (ListView) a.findViewById(R.id.swipe_target);
        waitUntil(new Condition() {
            public boolean holds() {
                // The adapter is null until the lines arrive, and its count includes the spacer
                // row, so two lines give a count of 3.
                return list.getAdapter() != null && list.getAdapter().getCount() == lines + 1;
            }
        });
        // Lays out the list so row can read children instead of null.
        laidOut(list);
        return a;
    }

    static View row(ShoppingCartActivity a, int i) {
        ListView list = (ListView) a.findViewById(R.id.swipe_target);
        laidOut(list);
        return list.getChildAt(i + 1);
    }

    @Test
    public void changeQuantityCheckAllAndSettle() throws Exception {
        loginXiaoming();
        final ShoppingCartActivity a = openCart(2);
        assertEquals("平凡的世界", text(row(a, 0), R.id.sc_name));
        assertEquals("故宫书签套装", text(row(a, 1), R.id.sc_name));

        tap(row(a, 0).findViewById(R.id.sc_plus));
        waitUntil(new Condition() {
            public boolean holds() {
                // The count field changes only after the server answers, so it is awaited rather
                // than read at once; the stored quantity is checked after it.
                return "2".equals(text(row(a, 0), R.id.sc_count));
            }
        });
        assertEquals(2, record("shopCart", "SHOP_CART_ID", 1).get("PRODUCT_QUANTITY").getAsInt());

        // 86.40 x 2 + 58.00 x 2
        tap(a.findViewById(R.id.sc_cb_all));
        // Its return value is not used. The call is made for laidOut, so the list is laid out
        // again after check-all before the total is read.
        row(a, 0);
        // 172.80 for the first line plus 116.00 for the second gives 288.80.
        assertEquals("¥288.80", ((TextView) a.findViewById(R.id.cart_total_price)).getText().toString());

        tap(a.findViewById(R.id.cart_settle));
        Intent settle = shadowOf(a).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), settle.getComponent().getClassName());
        // Settling from the cart is expected to send commitOrderType 0; buying a done order again
        // sends 2 (see OrderListTest).
        assertEquals(0, settle.getIntExtra("commitOrderType", -1));
        List<ShoppingCartBean.DataBean> goods = (List<ShoppingCartBean.DataBean>) settle.getSerializableExtra("goodsList");
        assertEquals(2, goods.size());
        assertEquals(1, goods.get(0).getSHOP_CART_ID());
        // The settled line carries the quantity changed above (2), not the quantity it was loaded
        // with.
        assertEquals(2, goods.get(0).getPRODUCT_QUANTITY());
    }

    /** A phone set to German writes decimals with a comma: checking a line still totals it. */
    @Test
    @Config(qualifiers = "de")
    public void checkALineOnACommaLocale() throws Exception {
        loginXiaoming();
        ShoppingCartActivity a = openCart(2);
        tap(row(a, 0).findViewById(R.id.sc_cb));
        // With the German locale, 86.40 is expected to show as 86,40. Checking a single line makes
        // the total equal that line's price.
        assertEquals("¥86,40", ((TextView) a.findViewById(R.id.cart_total_price)).getText().toString());
    }

    @Test
    public void deleteALine() throws Exception {
        loginXiaoming();
        final ShoppingCartActivity a = openCart(2);
        tap(row(a, 1).findViewById(R.id.sc_delete));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The delete goes through a confirmation dialog; only its confirm button removes the line.
        tap(dialog.findViewById(R.id.dia_sure));
        final ListView list = (ListView) a.findViewById(R.id.swipe_target);
        waitUntil(new Condition() {
            public boolean holds() {
                // With one line left, the adapter is expected to count 2: the spacer plus that
                // line.
                return list.getAdapter().getCount() == 2;
            }
        });
        assertEquals(1, count("shopCart", XIAOMING));
        assertEquals("平凡的世界", text(row(a, 0), R.id.sc_name));
    }

    @Test
    public void quantityRules() throws Exception {
        loginXiaoming();
        final ShoppingCartActivity a = openCart(2);
        tap(row(a, 0).findViewById(R.id.sc_minus));
        // Lowering a quantity of 1 is refused with a toast and no wait, since no request is
        // involved.
        assertEquals("请至少选择一件商品", ShadowToast.getTextOfLatestToast());

        // the stock ran out on the server after the cart was shown
        record("goods", "PRODUCT_ID", 1001).addProperty("PRODUCT_STOCK_QUANTITY", 1);
        tap(row(a, 0).findViewById(R.id.sc_plus));
        waitUntil(new Condition() {
            public boolean holds() {
                return "商品库存不足".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // After the refused raise, both the shown count and the stored quantity stay at 1.
        assertEquals("1", text(row(a, 0), R.id.sc_count));
        assertEquals(1, record("shopCart", "SHOP_CART_ID", 1).get("PRODUCT_QUANTITY").getAsInt());

        tap(a.findViewById(R.id.cart_settle));
        // Settling with no line checked is refused with a toast instead of opening the order.
        assertEquals("请选择要购买商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void productPageShowsTheServersCartCount() throws Exception {
        loginXiaoming();
        // 小王子 (1004, not in the cart), found by the market's search
        final ProductDetailActivity a = StoreTest.productPage("小王子", 1004);
        final ShopCartView cart = (ShopCartView) a.findViewById(R.id.ivShopCart);
        waitUntil(new Condition() {
            public boolean holds() throws Exception {
                // The count is read from the view's cartNum field because no shown text is
                // checked. 2 is expected from the seeded cart before anything is added.
                return cartNum(cart) == 2;
            }
        });
        ((android.widget.EditText) a.findViewById(R.id.etNum)).setText("1");
        tap(a.findViewById(R.id.btAddShopCart));
        waitUntil(new Condition() {
            public boolean holds() throws Exception {
                // Adding one copy of a product not yet in the cart is expected to raise the count
                // from 2 to 3.
                return cartNum(cart) == 3;
            }
        });
    }

    private static int cartNum(ShopCartView v) throws Exception {
        // Reads the field by reflection; renaming it would make getDeclaredField throw
        // NoSuchFieldException. setAccessible lets the read go ahead whatever the field's access
        // is.
        Field f = ShopCartView.class.getDeclaredField("cartNum");
        f.setAccessible(true);
        return f.getInt(v);
    }
}
