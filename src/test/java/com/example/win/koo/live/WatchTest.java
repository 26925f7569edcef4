/*
 * Drives the live list and the video screen under Robolectric. Each test first sets up what it
 * needs: a logged-in user, Wi-Fi, and a media source the shadow player knows. It then opens the
 * list from the home screen, reads a room's row and taps its cover. From the intent that tap
 * records, it builds VideoShowActivity with its own controller. Playback is checked through the
 * player's isPlaying, chat through the rows of the room's list, and the app's requests through the
 * store records they change.
 */
package com.example.win.koo.live;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.win.koo.R;
import com.example.win.koo.discover.DiscoverTest;
import com.example.win.koo.keys.Defination;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.activities.VideoShowActivity;
import com.example.win.koo.ui.live.LiveListActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The live list (home's "live" entry, no extras) and watching a room in VideoShowActivity. */
public class WatchTest extends LiveTests {

    /**
     * Opens the list through the home screen's live button and waits for the rows condition with
     * 4, covering the positions 0 to 3 the tests read.
     */
    private static LiveListActivity list() throws Exception {
        MainActivity main = main();
        tap(main.findViewById(R.id.mb_live));
        LiveListActivity a = opened(main);
        waitUntil(rows((RecyclerView) a.findViewById(R.id.swipe_target), 4));
        return a;
    }

    /** The row of the list at the position, scrolled to. */
    private static View row(LiveListActivity a, int position) {
        RecyclerView rooms = (RecyclerView) a.findViewById(R.id.swipe_target);
        // Scrolling and then idling the main looper makes the RecyclerView bind and lay out the
        // row. findViewHolderForAdapterPosition returns null for a position with no laid-out
        // holder, so without these steps a row off screen would fail with a NullPointerException.
        rooms.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rooms.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen the tap on a room's cover opens. */
    private static Intent open(LiveListActivity a, int position) {
        // Taps the cover image rather than the whole row. The target screen is not started here:
        // the shadow's recorded intent is returned so each test can build that screen itself.
        tap(row(a, position).findViewById(R.id.il_img));
        return shadowOf(a).getNextStartedActivity();
    }

    private static void playable(String url) {
        // Registers the URL with the shadow media player as a 600000 ms source with no preparation
        // delay, so the player can prepare it as soon as it is given that URL. It has to run
        // before the video screen is built.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    @Test
    public void watchALiveRoomAndChat() throws Exception {
        // Logs in before the list is opened, since a live room sends a visitor with no stored user
        // to the login screen instead (see aLiveRoomAsksToLogIn).
        loginAs(MING, "10001", "13800000001");
        onWifi();
        playable("rtmp://203.0.113.10/live/204");
        LiveListActivity a = list();
        assertEquals("明朝那些事儿·说书直播", text(row(a, 0), R.id.il_title));
        assertEquals("直播中", text(row(a, 0), R.id.il_status));
        Intent watch = open(a, 0);
        assertEquals(VideoShowActivity.class.getName(), watch.getComponent().getClassName());
        // A live room carries FROM_LIVE in the bundle's VIDEO_FROM key, a replay FROM_LIVE_VIDEO
        // and a discover video FROM_VIDEO. The screen is opened from this same intent, so it gets
        // the same value.
        assertEquals(Defination.FROM_LIVE, watch.getBundleExtra(IntentKeys.BUNDLE).getInt(IntentKeys.VIDEO_FROM));

        // The controller is kept rather than only its activity, so the test can drive pause, stop
        // and destroy at the end.
        ActivityController<VideoShowActivity> c = Robolectric.buildActivity(VideoShowActivity.class, watch).setup();
        final VideoShowActivity v = c.get();
        // The screen's title field holds the host's name, not the room title read from the list
        // row, and the author field holds the online count.
        waitUntil(shows(v.getWindow().getDecorView(), R.id.tv_title, "老周说书"));
        waitUntil(shows(v.getWindow().getDecorView(), R.id.tv_author, "1人在线"));
        final PLVideoTextureView player = (PLVideoTextureView) v.findViewById(R.id.pLVideoView);
        waitUntil(new Condition() {
            public boolean holds() {
                return player.isPlaying();
            }
        });
        final ListView chat = (ListView) v.findViewById(R.id.ps_lv);
        waitUntil(new Condition() {
            public boolean holds() {
                // Waits for both the seeded chat line and the join notice for the logged-in
                // reader, so the room's chat has loaded before a message is sent.
                return chat(chat).contains("小红:周老师晚上好！") && chat(chat).contains("欢迎书友小明加入直播间");
            }
        });

        ((EditText) v.findViewById(R.id.etInput)).setText("老师讲得真好");
        tap(v.findViewById(R.id.rlSend));
        waitUntil(new Condition() {
            public boolean holds() {
                return chat(chat).contains("书友小明:老师讲得真好");
            }
        });
        // After a send the input is expected to be cleared, and the line to come back prefixed
        // with the sender's name.
        assertEquals("", ((EditText) v.findViewById(R.id.etInput)).getText().toString());
        assertEquals(13, record("authorLives", "id", "204").get("watcherNum").getAsInt());

        // Tears down in lifecycle order. Leaving the room is expected to set the room's online
        // count back to 0, which the wait below checks.
        c.pause().stop().destroy();
        waitUntil(new Condition() {
            public boolean holds() {
                return record("authorLives", "id", "204").get("online").getAsInt() == 0;
            }
        });
    }

    @Test
    public void anEndedRoomPlaysItsRecording() throws Exception {
        // There is no login here: unlike the live room, the ended room is expected to open without
        // a stored user.
        onWifi();
        playable("http://203.0.113.10:18828/LiveRecord/202.mp4");
        LiveListActivity a = list();
        assertEquals("和小读者聊油麻地", text(row(a, 3), R.id.il_title));
        assertEquals("回放", text(row(a, 3), R.id.il_status));
        Intent watch = open(a, 3);
        assertEquals(Defination.FROM_LIVE_VIDEO, watch.getBundleExtra(IntentKeys.BUNDLE).getInt(IntentKeys.VIDEO_FROM));

        VideoShowActivity v = Robolectric.buildActivity(VideoShowActivity.class, watch).setup().get();
        waitUntil(shows(v.getWindow().getDecorView(), R.id.tv_author, "36人观看"));
        assertEquals("林晓作家", text(v.getWindow().getDecorView(), R.id.tv_title));
        // A replay hides the bottom bar.
        assertEquals(View.GONE, v.findViewById(R.id.llBottom).getVisibility());
        final PLVideoTextureView player = (PLVideoTextureView) v.findViewById(R.id.pLVideoView);
        waitUntil(new Condition() {
            public boolean holds() {
                return player.isPlaying();
            }
        });
    }

    @Test
    public void leavingARoomBeforeItsDetailArrives() throws Exception {
        onWifi();
        // Uses the same ended room as the replay test (row 3) and hands its intent to the shared
        // helper.
        leftBeforeItsAnswers(open(list(), 3));
        waitUntil(answered("LiveRecord/202.mp4"));
    }

    /** Opened from the home screen's discover tab (laid out on a tall screen, as its own test does). */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void aDiscoverVideoPlaysAndCountsTheView() throws Exception {
        loginAs(LINXIAO, "10003", "13800000003");
        onWifi();
        String video = "http://www.videoapp.example/upload/news//video/1.mp4";
        playable(video);
        // The home screen's discover tab, as DiscoverTest opens it.
        Fragment discover = DiscoverTest.homeTab(R.id.main_tab_discover);
        RecyclerView videos = (RecyclerView) discover.getView().findViewById(R.id.swipe_target);
        waitUntil(rows(videos, 2));
        // getChildAt(0) is the first row currently laid out, which is position 0 while the list
        // has not been scrolled.
        tap(videos.getChildAt(0).findViewById(R.id.id_img_rl));
        Intent watch = shadowOf(discover.getActivity()).getNextStartedActivity();
        assertEquals(Defination.FROM_VIDEO, watch.getBundleExtra(IntentKeys.BUNDLE).getInt(IntentKeys.VIDEO_FROM));

        VideoShowActivity v = Robolectric.buildActivity(VideoShowActivity.class, watch).setup().get();
        assertEquals("如何读《平凡的世界》", text(v.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("林晓作家", text(v.getWindow().getDecorView(), R.id.tv_author));
        final PLVideoTextureView player = (PLVideoTextureView) v.findViewById(R.id.pLVideoView);
        waitUntil(new Condition() {
            public boolean holds() {
                // Playing and the view count are awaited together, because the count reaches 36
                // only after the app's request is handled.
                return player.isPlaying() && record("news", "NEWS_ID", "1").get("CLICK_COUNT").getAsInt() == 36;
            }
        });
        assertEquals("1", record("videoBrowses", "MD5_USER_ID", LINXIAO).getAsJsonObject("news").get("NEWS_ID").getAsString());
        // Opening a connection to the video URL and reading the content type expects that URL
        // itself to answer as video/mp4.
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(video).openConnection();
        assertEquals("video/mp4", served.getContentType());
    }

    @Test
    public void aLiveRoomAsksToLogIn() throws Exception {
        // Clearing every stored user leaves the app with no one logged in.
        GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
        onWifi();
        // Row 0 is the live room; with no user, the tap is expected to start LoginActivity instead
        // of the video screen.
        Intent next = open(list(), 0);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEmptyMessageIsNotSentAndAPausedRoomSaysSo() throws Exception {
        loginAs(MING, "10001", "13800000001");
        onWifi();
        // The room's record is set to 4 before the list is even opened. The screen is then
        // expected to show its pause alert and hide the player.
        record("authorLives", "id", "204").addProperty("broadcasting", 4);
        ActivityController<VideoShowActivity> c = Robolectric.buildActivity(VideoShowActivity.class, open(list(), 0)).setup();
        final VideoShowActivity v = c.get();
        waitUntil(shows(v.getWindow().getDecorView(), R.id.tvLivePauseAlert, "主播开小差去了，马上回来哦~"));
        assertEquals(View.GONE, v.findViewById(R.id.pLVideoView).getVisibility());

        waitUntil(new Condition() {
            public boolean holds() {
                // Waits until the chat store holds 3 lines, so the count after the empty send is
                // compared with a settled baseline.
                return server.data.getAsJsonArray("liveChats").size() == 3;
            }
        });
        ((EditText) v.findViewById(R.id.etInput)).setText("");
        tap(v.findViewById(R.id.rlSend));
        // Gives any request the tap might have made 300 ms to reach the server before the count is
        // read again.
        Thread.sleep(300);
        assertEquals(3, server.data.getAsJsonArray("liveChats").size());
        c.pause().stop().destroy();
    }
}
