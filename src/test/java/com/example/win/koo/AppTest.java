package com.example.win.koo;

import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.util.greendao.GreenDaoHelper;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs under Robolectric from its manifest, and the stub server
 * answers its requests (started on a free port; the JVM's http proxy points at it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class AppTest {
    protected static StubServer server;

    public interface Condition {
        boolean holds() throws Exception;
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Keeps a logged-in user as the app does (the first UserInfoTable row), the one of data.json's users. */
    public static UserInfoTable loginAs(String md5UserId, String userId, String userName) {
        GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
        UserInfoTable user = new UserInfoTable(null, md5UserId, userName, userName, "", 0, userId, 0);
        GreenDaoHelper.getDaoSession().getUserInfoTableDao().insert(user);
        return user;
    }

    /** Runs the main looper until the condition holds: the server's answers arrive on other threads. */
    public static void waitUntil(Condition c) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }

    /**
     * A tap as a user makes it. ButterKnife's click listeners ignore every tap after the first until
     * a runnable they post re-enables them, so the flag is set back first.
     */
    public static void tap(View v) {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
    }
}
