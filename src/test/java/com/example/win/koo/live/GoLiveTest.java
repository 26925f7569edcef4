/*
 * Robolectric tests of an author's live broadcast and of the want-live screens, run against the
 * test server. `broadcast201` logs in as LINXIAO, grants the permissions the push screen needs,
 * opens room 201 from the author index's live tab and marks its camera surface created. The tests
 * read the screen's views, the log under the RtmpSessionManager tag, and room 201's record in
 * server.data's "authorLives", whose broadcasting field becomes 2 after an exit or a timeout and 4
 * after stepping away. `hongEnters201` posts a viewer's entry straight to the server's LiveChat
 * endpoint, as another phone would.
 */
package com.example.win.koo.live;

import android.Manifest;
import android.view.SurfaceView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.win.koo.R;
import com.example.win.koo.authors.AuthorIndexTest;
import com.example.win.koo.ui.author.index.AuthorIndexActivity;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.live.ApplyLiveActivity;
import com.example.win.koo.ui.live.LiveActionActivity;
import com.example.win.koo.ui.live.PushLiveActivity;
import com.example.win.koo.ui.mine.WantLiveActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Going live: the want-live screen's two ways, and an author's broadcast in PushLiveActivity. */
public class GoLiveTest extends LiveTests {

    /** The push screen of room 201, as 林晓 starts it from the author mode's room list. */
    private static PushLiveActivity broadcast201() throws Exception {
        loginAs(LINXIAO, "10003", "13800000003");
        // Granted before the screen opens, so its permission checks pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        AuthorIndexActivity author = AuthorIndexTest.open();
        // The begin button of the live tab's first row, which is room 201.
        tap(AuthorIndexTest.liveTab(author).getChildAt(0).findViewById(R.id.ial_begin));
        PushLiveActivity a = opened(author);
        // the camera's surface comes up
        surfaceCreated((SurfaceView) a.findViewById(R.id.surfaceViewEx));
        return a;
    }

    /** 小红's phone enters room 201: the request its app sends, to the server. */
    private static void hongEnters201() throws Exception {
        // Goes to the local test server on its port with Proxy.NO_PROXY, so JVM proxy settings
        // cannot reroute the request.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/LiveApi/LiveChat")
                .openConnection(Proxy.NO_PROXY);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"Content\":{\"roomID\":\"201\",\"userID\":\"10002\",\"ChatContent\":\"\",\"EnterState\":\"0\"}}"
                .getBytes(StandardCharsets.UTF_8));
        // Reading the response code sends the request; the server must answer 200.
        assertEquals(200, c.getResponseCode());
    }

    private static Condition finishing(final PushLiveActivity a) {
        return new Condition() {
            public boolean holds() {
                return a.isFinishing();
            }
        };
    }

    /**
     * Joins every message logged under the push manager's tag, one per line, so the tests can look
     * for a session's start or stop by substring.
     */
    private static String pushLog() {
        StringBuilder b = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RtmpSessionManager")) {
            b.append(item.msg).append('\n');
        }
        return b.toString();
    }

    @Test
    public void broadcastTillTheAuthorEndsIt() throws Exception {
        final PushLiveActivity a = broadcast201();
        assertEquals("林晓作家", text(a.getWindow().getDecorView(), R.id.ps_name));
        // Nobody is watching before the entry request.
        assertEquals("0人在线", text(a.getWindow().getDecorView(), R.id.ps_online));
        waitUntil(new Condition() {
            public boolean holds() {
                return pushLog().contains("session started: rtmp://203.0.113.10/push/201");
            }
        });

        // 小红 comes in to watch
        hongEnters201();
        // The count rises only after the server tells the push screen about the entry; the chat
        // then shows the welcome line.
        waitUntil(shows(a.getWindow().getDecorView(), R.id.ps_online, "1人在线"));
        final ListView chat = (ListView) a.findViewById(R.id.ps_lv);
        waitUntil(new Condition() {
            public boolean holds() {
                return chat(chat).contains("欢迎小红加入直播间");
            }
        });

        tap(a.findViewById(R.id.close));
        // The close button opens a PopupWindow whose buttons choose how the broadcast ends; the
        // latest popup is that window.
        PopupWindow exit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(exit.getContentView().findViewById(R.id.btExit));
        waitUntil(finishing(a));
        // After the author ends the broadcast, the room's record is set to 2 and the push session
        // is logged as stopped.
        assertEquals(2, record("authorLives", "id", "201").get("broadcasting").getAsInt());
        assertTrue(pushLog().contains("session stopped: rtmp://203.0.113.10/push/201"));
    }

    @Test
    public void steppingAwayPausesTheRoom() throws Exception {
        PushLiveActivity a = broadcast201();
        tap(a.findViewById(R.id.close));
        PopupWindow exit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(exit.getContentView().findViewById(R.id.btTemporaryLive));
        waitUntil(finishing(a));
        // Stepping away finishes the screen too, but leaves the record at 4 rather than 2.
        assertEquals(4, record("authorLives", "id", "201").get("broadcasting").getAsInt());
    }

    @Test
    public void theRoomClosesWhenItsTimeIsUp() throws Exception {
        PushLiveActivity a = broadcast201();
        // the room's two hours have gone by
        record("authorLives", "id", "201").addProperty("liveStartedAt", System.currentTimeMillis() - 2 * 3600 * 1000L);
        waitUntil(finishing(a));
        assertEquals(2, record("authorLives", "id", "201").get("broadcasting").getAsInt());
    }

    @Test
    public void wantToGoLive() throws Exception {
        loginAs(MING, "10001", "13800000001");
        MainActivity main = main();
        tap(main.findViewById(R.id.tvLive));
        WantLiveActivity w = opened(main);
        // an application needs the three ID photos
        tap(w.findViewById(R.id.rlApply));
        ApplyLiveActivity ap = opened(w);
        // With none of the ID photos given, the application is refused with a toast and nothing is
        // sent.
        tap(ap.findViewById(R.id.btApply));
        assertEquals("申请资料填写不完整，请填写完整", ShadowToast.getTextOfLatestToast());

        // a room made here has no room on the server yet: the push screen can't start it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        tap(w.findViewById(R.id.rlCreate));
        LiveActionActivity la = opened(w);
        tap(la.findViewById(R.id.la_start));
        PushLiveActivity p = opened(la);
        // The room made on the create screen carries its own RTMP URL in the Intent's bundle; the
        // server has no such room, so the push screen shows the address error and finishes.
        assertEquals("rtmp://203.0.113.34/live/12345678", p.getIntent().getBundleExtra(IntentKeys.BUNDLE).getString(IntentKeys.RTMP_URL));
        assertEquals("直播地址错误，请刷新列表或联系管理员", ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
    }
}
