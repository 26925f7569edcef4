package com.example.win.koo;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import com.example.win.koo.tables.UserInfoTable;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.recommend.SearchActivity;
import com.example.win.koo.ui.source.BookSourceActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.FileDownloadServiceProxy;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the app runs under Robolectric from its manifest, and the stub server
 * answers its requests (a fresh one for each test, on a free port; the JVM's http proxy points at it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public abstract class AppTest {
    protected static StubServer server;

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** A fresh store, and a fresh event bus: screens of earlier tests stay registered on the old one. */
    @Before
    public void freshStore() throws Exception {
        server = StubServer.start(0);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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

    /**
     * Runs the main looper until the condition holds: the server's answers arrive on other threads.
     * The condition is read while no request changes the server's store.
     */
    public static void waitUntil(Condition c) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (server.data) {
                if (c.holds()) {
                    return;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 30 s");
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

    public static Condition shows(final View root, final int id, final String text) {
        return new Condition() {
            @Override
            public boolean holds() {
                return text.equals(text(root, id));
            }
        };
    }

    /** The list holds n rows, laid out on a phone's screen so they can be read and tapped. */
    public static Condition rows(final RecyclerView rv, final int n) {
        return new Condition() {
            @Override
            public boolean holds() {
                return rv.getAdapter() != null && rv.getAdapter().getItemCount() == n && (n == 0 || laidOut(rv).getChildCount() > 0);
            }
        };
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The list's row's view's text. */
    public static String text(RecyclerView list, int row, int id) {
        return text(list.findViewHolderForAdapterPosition(row).itemView, id);
    }

    /** The search screen, as the home screen's search button opens it. */
    public static SearchActivity searchScreen() throws Exception {
        MainActivity main = main();
        tap(main.findViewById(R.id.ivSearch));
        return opened(main);
    }

    /** The user types the word into the screen's search box and taps search (Robolectric keeps the activity's focus apart from the window's). */
    public static void search(Activity a, String word) {
        EditText box = (EditText) a.findViewById(R.id.etSearch);
        box.setText(word);
        box.requestFocus();
        shadowOf(a).setCurrentFocus(box);
        tap(a.findViewById(R.id.ivSearch));
    }

    /** What a button of a book's page opens: the page opened from its hot book on the home screen's search, tapped once it shows the book. */
    public static Intent fromBookPage(final String bookName, int button) throws Exception {
        Activity search = searchScreen();
        final RecyclerView cards = (RecyclerView) search.findViewById(R.id.recyclerView);
        final View[] card = new View[1];
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                for (int i = 0; cards.getAdapter() != null && i < cards.getAdapter().getItemCount(); i++) {
                    // the user swipes the card into view
                    cards.scrollToPosition(i);
                    RecyclerView.ViewHolder h = laidOut(cards).findViewHolderForAdapterPosition(i);
                    if (h != null && bookName.equals(text(h.itemView, R.id.tvCardName))) {
                        card[0] = h.itemView;
                        return true;
                    }
                }
                return false;
            }
        });
        tap(card[0]);
        final BookSourceActivity page = opened(search);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return text(page.getWindow().getDecorView(), R.id.bs_book_name).length() > 0;
            }
        });
        tap(page.findViewById(button));
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * Opens the screen the intent names and leaves it with the back key before the server answers
     * what it asked (the server answers while it holds its store); the log then holds only its answers.
     */
    public static Activity leftBeforeItsAnswers(Intent screen) throws Exception {
        ShadowLog.clear();
        synchronized (server.data) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen).setup();
            c.get().onBackPressed();
            return c.pause().stop().destroy().get();
        }
    }

    /** The app has taken a server answer holding the text: HttpGo and HttpGo2 log each answer once they have handed it on. */
    public static Condition answered(final String text) {
        return new Condition() {
            @Override
            public boolean holds() {
                for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                    if (item.msg.contains(text)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }

    /** The record of a store key whose field has the value. */
    public static JsonObject record(String key, String field, int value) {
        return record(key, field, String.valueOf(value));
    }

    public static JsonObject record(String key, String field, String value) {
        for (JsonElement e : server.data.getAsJsonArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /**
     * FileDownloader downloads in its own service, which the system starts (in a process of its
     * own) and binds; here the service runs in the test's process and its binder answers the app's
     * bind. Created here, the service takes over the downloader's message flow, which in the app's
     * process hands the service's news to the app's tasks (FileDownloader sets this up once per
     * process): it is given back to them.
     */
    public static void serveDownloads() throws Exception {
        downloadServiceGone();
        Application app = RuntimeEnvironment.getApplication();
        Class<FileDownloadService.SeparateProcessService> c = FileDownloadService.SeparateProcessService.class;
        FileDownloadService service = Robolectric.buildService(c).create().get();
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, c),
                service.onBind(new Intent(app, c)));
    }

    /**
     * The app's connection to the download service of an earlier test (kept in FileDownloader's
     * static state) is told the service is gone, as when its process ends: the app binds anew.
     */
    public static void downloadServiceGone() throws Exception {
        Field handler = FileDownloadServiceProxy.class.getDeclaredField("handler");
        handler.setAccessible(true);
        Object guard = handler.get(FileDownloadServiceProxy.getImpl());
        if (FileDownloadServiceProxy.getImpl().isConnected() && guard instanceof ServiceConnection) {
            ((ServiceConnection) guard).onServiceDisconnected(new ComponentName(RuntimeEnvironment.getApplication(),
                    FileDownloadService.SeparateProcessService.class));
        }
    }

    /** Lets the main looper's clock run on (the screens' delayed refresh and load-more). */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The first view under root showing the text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view with the id in the topmost window showing it (a pop-up over the activity). */
    public static View popupView(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View found = windows.getRootView(names[i]).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The home screen the start leads a returning user to (StartTest follows the start there). */
    public static MarketActivity market() {
        return Robolectric.buildActivity(MarketActivity.class).setup().get();
    }

    /** The other home screen, as the market's scan button opens it. */
    public static MainActivity main() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.ivScan));
        return opened(market);
    }

    /** The screen the activity has started, once it has, created as the system creates it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return (started[0] = shadowOf(from).getNextStartedActivity()) != null;
            }
        });
        Class<? extends Activity> screen = Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(screen, started[0]).setup().get();
    }

    /** The first SurfaceView under the view. */
    public static SurfaceView surfaceIn(View v) {
        if (v instanceof SurfaceView) {
            return (SurfaceView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SurfaceView s = surfaceIn(((ViewGroup) v).getChildAt(i));
                if (s != null) {
                    return s;
                }
            }
        }
        return null;
    }

    /** The surface view's surface is ready, as the window system tells its listeners (a camera screen's preview). */
    public static void surfaceCreated(SurfaceView view) {
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
            c.surfaceCreated(holder);
        }
    }

    /** Lays the view out on a phone-sized screen, so its rows exist and can be read and tapped. */
    public static <V extends View> V laidOut(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
        return v;
    }
}
