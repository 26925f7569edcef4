/*
 * Robolectric tests of the barrage screens for one scanned book page. PictureCamera shadows the
 * camera, so QrScanTest can show ScanActivity a frame that encodes PAGE. `scanned` walks the
 * user's path (log in, book page, danmu button, scan) and returns the Intent the scan screen
 * starts. Each test builds DanmuActivity or BarrageActivity from that Intent and advances the main
 * looper's clock to let barrages appear. Results are read from the views, the toasts and
 * server.data's "danmus" array, which holds three barrages for the page before any send.
 */
package com.example.win.koo.live;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.ar.PictureCamera;
import com.example.win.koo.ar.QrScanTest;
import com.example.win.koo.source.BookSourceTest;
import com.example.win.koo.ui.danmu.DanmuActivity;
import com.example.win.koo.ui.danmu.DanmuListActivity;
import com.example.win.koo.ui.danmu.ScanActivity;
import com.example.win.koo.ui.recommend.BarrageActivity;
import com.example.win.koo.ui.source.BookSourceActivity;
import com.google.gson.JsonObject;
import com.kd.easybarrage.BarrageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The barrages of a scanned book page (5008 page 1): shown across the screen, sent, listed. */
@Config(shadows = PictureCamera.class)
public class BarrageTest extends LiveTests {

    /**
     * The text the camera frame encodes; once scanned, it gives the screens their page, and a sent
     * barrage's record carries BookPageID "5008-001".
     */
    private static final String PAGE = "http://www.bookapp.example/page/5008/1";

    /** The barrage screen as its reader reaches it: the book page's danmu button, then the page's code scanned. */
    private static Intent scanned() throws Exception {
        loginAs(MING, "10001", "13800000001");
        // A static flag on DanmuActivity, reset here so that a value left by an earlier test in
        // the same JVM does not carry over.
        DanmuActivity.isShowing = false;
        BookSourceActivity book = BookSourceTest.pageOf5001();
        tap(book.findViewById(R.id.bs_danmu));
        final ScanActivity scan = opened(book);
        QrScanTest.showFrame(QrScanTest.cameraOf(scan), PAGE);
        // peekNextStartedActivity leaves the Intent in place, so the getNextStartedActivity below
        // can still take it.
        waitUntil(new Condition() {
            public boolean holds() {
                return shadowOf(scan).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(scan).getNextStartedActivity();
    }

    /** The texts moving across the barrage view now. */
    private static String flying(BarrageView v) {
        // Reads only the children present now, one text per line with a trailing newline; an empty
        // view gives "".
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < v.getChildCount(); i++) {
            b.append(((TextView) v.getChildAt(i)).getText()).append('\n');
        }
        return b.toString();
    }

    @Test
    public void barragesOfAPageSentAndListed() throws Exception {
        // setup runs the create, start and resume steps; the activity is built by hand because
        // Robolectric only records the started Intent.
        final DanmuActivity a = Robolectric.buildActivity(DanmuActivity.class, scanned()).setup().get();
        BarrageView barrages = (BarrageView) a.findViewById(R.id.barrageView);
        final StringBuilder shown = new StringBuilder();
        // The listener records every child as it is added, so barrages that have already left the
        // view are still counted, unlike with `flying`.
        barrages.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                shown.append(((TextView) child).getText()).append('\n');
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Four seconds of looper time let the page's three stored barrages be added, in the order
        // they are asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("科学边界是什么组织？\n同感！\n三体第一页就把我吸引住了\n", shown.toString());

        ((EditText) a.findViewById(R.id.msgd_chat_edit)).setText("这一页埋了好多伏笔");
        tap(a.findViewById(R.id.msgd_chat_send));
        // the user's own barrage sets off at once, from the right edge
        assertEquals("这一页埋了好多伏笔\n", flying(barrages));
        // A positive translationX means the barrage starts to the right and has not yet moved in.
        assertTrue(barrages.getChildAt(0).getTranslationX() > 0);
        waitUntil(new Condition() {
            public boolean holds() {
                return "弹幕发送成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        JsonObject sent = record("danmus", "MessageContext", "这一页埋了好多伏笔");
        assertNotNull(sent);
        assertEquals("5008-001", sent.get("BookPageID").getAsString());
        assertEquals(MING, sent.get("UserID").getAsString());

        tap(a.findViewById(R.id.dm_list));
        Intent listed = shadowOf(a).getNextStartedActivity();
        assertEquals(DanmuListActivity.class.getName(), listed.getComponent().getClassName());
        DanmuListActivity l = Robolectric.buildActivity(DanmuListActivity.class, listed).setup().get();
        RecyclerView rows = (RecyclerView) l.findViewById(R.id.swipe_target);
        // Four rows: the three stored barrages plus the one just sent, which is listed first.
        waitUntil(rows(rows, 4));
        assertEquals("这一页埋了好多伏笔", text(rows.getChildAt(0), R.id.idl_content));
    }

    @Test
    public void leavingTheScreenStopsItsBarrages() throws Exception {
        Intent page = scanned();
        // frames come with the clock alone, so the barrages are still flying when the screen goes
        ShadowChoreographer.setPaused(true);
        ActivityController<DanmuActivity> c = Robolectric.buildActivity(DanmuActivity.class, page).setup();
        BarrageView barrages = (BarrageView) c.get().findViewById(R.id.barrageView);
        // Five 500 ms steps, 2.5 s in all, by which time two barrages have been added and are
        // still in the view.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(2, barrages.getChildCount());
        // back while the third barrage waits its turn: no barrage comes after the screen is gone
        c.get().onBackPressed();
        // The rest of the lifecycle runs after back. Four more seconds must then add nothing, and
        // the view must be empty of the barrages that were flying.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, barrages.getChildCount());
    }

    @Test
    public void anEmptyBarrageIsRefused() throws Exception {
        DanmuActivity a = Robolectric.buildActivity(DanmuActivity.class, scanned()).setup().get();
        tap(a.findViewById(R.id.msgd_chat_send));
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast());
        // spaces alone are no barrage either
        ShadowToast.reset();
        ((EditText) a.findViewById(R.id.msgd_chat_edit)).setText("   ");
        tap(a.findViewById(R.id.msgd_chat_send));
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast());
        // Still the three stored barrages, so neither refused send reached the server.
        assertEquals(3, server.data.getAsJsonArray("danmus").size());
    }

    @Test
    public void talkOnThePageInTheBarrageList() throws Exception {
        // nothing in the app opens this screen: it is given what the scan gives the barrage screen
        BarrageActivity a = Robolectric.buildActivity(BarrageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BarrageActivity.class).putExtras(scanned())).setup().get();
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.rvBarrage);
        // The page's three stored barrages are listed as soon as setup returns.
        assertEquals(3, list.getAdapter().getItemCount());

        tap(a.findViewById(R.id.rlSend));
        assertEquals("请输入您想发表的讨论内容", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.etInput)).setText("  伏笔好多  ");
        tap(a.findViewById(R.id.rlSend));
        // The list already has four rows right after the tap, without waiting on the server.
        assertEquals(4, list.getAdapter().getItemCount());
        final EditText input = (EditText) a.findViewById(R.id.etInput);
        waitUntil(new Condition() {
            public boolean holds() {
                return input.getText().length() == 0;
            }
        });
        JsonObject sent = record("danmus", "MessageContext", "伏笔好多");
        // This screen sends the numeric id 10001 given to loginAs, where DanmuActivity sends MING.
        assertEquals("10001", sent.get("UserID").getAsString());
        assertEquals("5008-001", sent.get("BookPageID").getAsString());
        stopScrolling(a);
    }

    /** The screen stops its scroll timer only when it is destroyed, which these tests never do; it would go on posting to later tests. */
    private static void stopScrolling(BarrageActivity a) throws Exception {
        // Reads the private field by reflection; if the field is renamed, getDeclaredField throws
        // and the test fails here.
        Field timer = BarrageActivity.class.getDeclaredField("timer");
        timer.setAccessible(true);
        ((Timer) timer.get(a)).cancel();
    }
}
