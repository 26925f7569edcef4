package com.example.win.koo.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.win.koo.R;
import com.example.win.koo.bean.DanmuBean;
import com.example.win.koo.bean.base.response_bean.DanmuListResponse;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.danmu.DanmuActivity;
import com.example.win.koo.ui.danmu.DanmuListActivity;
import com.example.win.koo.ui.recommend.BarrageActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kd.easybarrage.BarrageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Timer;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** I3: the barrages of a scanned book page (5008 page 1): shown across the screen, sent, listed. */
public class BarrageTest extends LiveTests {

    private static final String PAGE = "http://www.bookapp.example/page/5008/1";

    /** The bundle the scan screen gives the barrage screen once the server has the page's barrages. */
    private static Bundle scanned() throws Exception {
        StubServer.Request r = new StubServer.Request();
        JsonArray codes = new JsonArray();
        codes.add(PAGE);
        r.content.add("postStr", codes);
        r.content.addProperty("Page", 1);
        r.content.addProperty("Limit", 20);
        DanmuBean page = new Gson().fromJson(new Gson().toJson(server.route("/BookPage/List").handle(r)),
                DanmuListResponse.class).getContent();
        ArrayList<String> post = new ArrayList<String>();
        post.add(PAGE);
        Bundle b = new Bundle();
        b.putSerializable(IntentKeys.DANMU_BEAN, page);
        b.putStringArrayList(IntentKeys.DANMU_POST_STR, post);
        return b;
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Bundle b) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(IntentKeys.BUNDLE, b)).setup().get();
    }

    /** The texts moving across the barrage view now. */
    private static String flying(BarrageView v) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < v.getChildCount(); i++) {
            b.append(((TextView) v.getChildAt(i)).getText()).append('\n');
        }
        return b.toString();
    }

    @Test
    public void barragesOfAPageSentAndListed() throws Exception {
        loginAs(MING, "10001", "13800000001");
        final DanmuActivity a = open(DanmuActivity.class, scanned());
        BarrageView barrages = (BarrageView) a.findViewById(R.id.barrageView);
        final StringBuilder shown = new StringBuilder();
        barrages.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                shown.append(((TextView) child).getText()).append('\n');
            }

            public void onChildViewRemoved(View parent, View child) {
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("科学边界是什么组织？\n同感！\n三体第一页就把我吸引住了\n", shown.toString());

        ((EditText) a.findViewById(R.id.msgd_chat_edit)).setText("这一页埋了好多伏笔");
        click(a.findViewById(R.id.msgd_chat_send));
        // the user's own barrage sets off at once, from the right edge
        assertEquals("这一页埋了好多伏笔\n", flying(barrages));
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

        click(a.findViewById(R.id.dm_list));
        Intent listed = shadowOf(a).getNextStartedActivity();
        assertEquals(DanmuListActivity.class.getName(), listed.getComponent().getClassName());
        DanmuListActivity l = Robolectric.buildActivity(DanmuListActivity.class, listed).setup().get();
        RecyclerView rows = (RecyclerView) l.findViewById(R.id.swipe_target);
        waitUntil(rows(rows, 4));
        assertEquals("这一页埋了好多伏笔", text(rows.getChildAt(0), R.id.idl_content));
    }

    @Test
    public void anEmptyBarrageIsRefused() throws Exception {
        DanmuActivity a = open(DanmuActivity.class, scanned());
        click(a.findViewById(R.id.msgd_chat_send));
        assertEquals("请输入弹幕内容", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.data.getAsJsonArray("danmus").size());
    }

    @Test
    public void talkOnThePageInTheBarrageList() throws Exception {
        loginAs(MING, "10001", "13800000001");
        BarrageActivity a = open(BarrageActivity.class, scanned());
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.rvBarrage);
        assertEquals(3, list.getAdapter().getItemCount());

        click(a.findViewById(R.id.rlSend));
        assertEquals("请输入您想发表的讨论内容", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.etInput)).setText("  伏笔好多  ");
        click(a.findViewById(R.id.rlSend));
        assertEquals(4, list.getAdapter().getItemCount());
        final EditText input = (EditText) a.findViewById(R.id.etInput);
        waitUntil(new Condition() {
            public boolean holds() {
                return input.getText().length() == 0;
            }
        });
        JsonObject sent = record("danmus", "MessageContext", "伏笔好多");
        assertEquals("10001", sent.get("UserID").getAsString());
        assertEquals("5008-001", sent.get("BookPageID").getAsString());
        stopScrolling(a);
    }

    /** The screen's scroll timer is never stopped by the screen itself; it would go on posting to later tests. */
    private static void stopScrolling(BarrageActivity a) throws Exception {
        Field timer = BarrageActivity.class.getDeclaredField("timer");
        timer.setAccessible(true);
        ((Timer) timer.get(a)).cancel();
    }
}
