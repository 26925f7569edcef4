package com.example.win.koo.orders;

import android.view.View;

import com.example.win.koo.AppTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The orders area's tests: a fresh store for each test, and the store's records read back. */
abstract class OrdersTest extends AppTest {
    /** 书友小明 (10001): two cart lines, one address, orders in every state; balance 200 谷粒. */
    static final String XIAOMING = "d89f3a35931c386956c1a402a8e09941";
    /** 小红 (10002): one cart line, no address. */
    static final String XIAOHONG = "9103c8c82514f39d8360c7430c4ee557";

    static void loginXiaoming() {
        loginAs(XIAOMING, "10001", "13800000001");
    }

    /** Lays the view out on a phone-sized screen, so list rows exist and can be clicked. */
    static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    static JsonObject record(String table, String field, int value) {
        for (JsonElement e : server.data.getAsJsonArray(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsInt() == value) {
                return o;
            }
        }
        return null;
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
