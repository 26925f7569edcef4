package com.example.win.koo.books;

import android.os.Looper;

import com.example.win.koo.AppTest;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the books area's tests share: the seeded readers, taps, pop-up lookup, the download service.
 * Each test starts on the seeded store, with no screen of an earlier test still listening on the
 * event bus and no download service of an earlier test still connected.
 */
abstract class BooksTest extends AppTest {
    /** 书友小明 (10001): owns 古文观止 (on his shelf), 平凡的世界 e-book (not on it), 三国演义评书. */
    static final String MING = "d89f3a35931c386956c1a402a8e09941";
    /** 小红 (10002): owns 三体 e-book, on her shelf. */
    static final String HONG = "9103c8c82514f39d8360c7430c4ee557";
    /** 老周说书 (10004): owns no e-book. */
    static final String ZHOU = "d783823cc6284b929c2cd8df2167d212";

    @Before
    public void noDownloads() throws Exception {
        forgetDownloads();
    }

    @After
    public void endDownloads() throws Exception {
        downloadServiceGone();
        forgetDownloads();
    }

    /**
     * The app's database (one static session) outlives a test, its files don't: the books it
     * records as downloaded (and opened) are forgotten, as on a fresh install.
     */
    static void forgetDownloads() {
        GreenDaoHelper.getDaoSession().getEBookDownloadTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getEBookIsNeedGoHomeTableDao().deleteAll();
    }

    static void loginMing() {
        loginAs(MING, "10001", "13800000001");
    }

    /**
     * As AppTest.waitUntil, and the main looper's clock goes on meanwhile: the download service
     * hands its news to the main thread in delayed messages.
     */
    static void waitWhileTimePasses(Condition c) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            synchronized (server.data) {
                if (c.holds()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 15 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The records of a store key whose field has the value. */
    static int count(String key, String field, String value) {
        int n = 0;
        for (JsonElement e : server.data.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                n++;
            }
        }
        return n;
    }

    static boolean onShelf(String user, int productId) {
        for (JsonElement e : server.data.getAsJsonArray("shelves")) {
            JsonObject o = e.getAsJsonObject();
            if (user.equals(o.get("MD5_USER_ID").getAsString()) && o.get("PRODUCT_ID").getAsInt() == productId) {
                return true;
            }
        }
        return false;
    }
}
