package com.example.win.koo.orders;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.activities.OrderActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The orders area's tests: a fresh store for each test, and the store's records read back. */
public abstract class OrdersTest extends AppTest {
    /** 书友小明 (10001): two cart lines, one address, orders in every state; balance 200 谷粒. */
    static final String XIAOMING = "d89f3a35931c386956c1a402a8e09941";
    /** 小红 (10002): one cart line, no address. */
    static final String XIAOHONG = "9103c8c82514f39d8360c7430c4ee557";

    static void loginXiaoming() {
        loginAs(XIAOMING, "10001", "13800000001");
    }

    /** The user's orders, as the home drawer's entry opens them. */
    public static OrderActivity orders() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.tvOrder));
        return opened(market);
    }

    /** The tab's order list once it holds n orders, laid out. */
    public static ListView tab(final OrderActivity a, final Class<? extends Fragment> tab, final int n) throws Exception {
        final ListView[] list = new ListView[1];
        waitUntil(new Condition() {
            public boolean holds() {
                Fragment f = a.getSupportFragmentManager().findFragmentByTag(tab.getName());
                if (f == null || f.getView() == null) {
                    return false;
                }
                list[0] = (ListView) f.getView().findViewById(R.id.swipe_target);
                return list[0].getAdapter() != null && list[0].getAdapter().getCount() == n;
            }
        });
        return laidOut(list[0]);
    }

    static int count(String table, String md5UserId) {
        int n = 0;
        for (JsonElement e : server.data.getAsJsonArray(table)) {
            if (md5UserId.equals(e.getAsJsonObject().get("MD5_USER_ID").getAsString())) {
                n++;
            }
        }
        return n;
    }

    static JsonObject user(String md5UserId) {
        for (JsonElement e : server.data.getAsJsonArray("users")) {
            if (md5UserId.equals(e.getAsJsonObject().get("MD5_USER_ID").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
