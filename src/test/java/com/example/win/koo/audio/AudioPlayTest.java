/*
 * Exercises the audio player through the screens that open it. Each test reaches AudioPlayActivity
 * by a tap (the shelf, a book page or the now-playing bar), waits until MusicManager plays, and
 * then drives it with taps, notification actions and simulated time. The shadow MediaPlayer
 * reports every source as 20000 ms long, so all progress and seek numbers are milliseconds of that
 * length. player() also takes the AudioProgressService start the screen issues and runs it through
 * a service controller, which close() destroys. Time moves only through play(), which advances the
 * main looper's clock in steps of 50 ms.
 */
package com.example.win.koo.audio;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.win.koo.AppTest;
import com.example.win.koo.base.BaseApplication;
import com.example.win.koo.R;
import com.example.win.koo.books.BookShelfTest;
import com.example.win.koo.tables.AudioBookProgressTable;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.classify.ListeningAudioDetailActivity;
import com.example.win.koo.ui.mine.BookShelfActivity;
import com.example.win.koo.ui.recommend.AudioPlayActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.service.AudioProgressService;
import com.lzx.musiclibrary.manager.MusicManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player, over the MusicManager stand-in (MediaPlayer is Robolectric's shadow: 20 s a chapter). */
public class AudioPlayTest extends AppTest {
    /**
     * The progress service started by the last player() call; it is reset to null after destroy,
     * so calling close() a second time does nothing.
     */
    private ServiceController<AudioProgressService> service;

    @Before
    public void setUp() throws Exception {
        // Every data source gets a 20000 ms duration, which is why the total time reads 00:20 and
        // seeks are checked against that length.
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource source) {
                return new ShadowMediaPlayer.MediaInfo(20000, 0);
            }
        });
        // Drops any player left by an earlier test before the app is initialised again.
        newMusicManager();
        ((BaseApplication) RuntimeEnvironment.getApplication()).basicInit();
        // The progress, now-playing and sample tables are emptied so that the counts asserted
        // later (one kept progress row, zero or one sample row) come only from this test.
        GreenDaoHelper.getDaoSession().getAudioBookProgressTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getNowPlayingAudioTableDao().deleteAll();
        GreenDaoHelper.getDaoSession().getSampleAudioTableDao().deleteAll();
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
    }

    @After
    public void tearDown() throws Exception {
        // The Choreographer's paused state is static, so it is reset here; otherwise frames would
        // stay held in the next test.
        close();
        newMusicManager();
        ShadowChoreographer.setPaused(false);
    }

    /** As after a restart of the app: a new player with nothing loaded. */
    private static void newMusicManager() throws Exception {
        // Playback is stopped on the old instance before the static sInstance reference to it is
        // dropped by reflection.
        MusicManager.get().stopMusic();
        Field f = MusicManager.class.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    private void close() {
        if (service != null) {
            service.destroy();
            service = null;
        }
    }

    /** The player a tap on the screen opened, once it plays; the progress service it starts runs. */
    private AudioPlayActivity player(Activity from) throws Exception {
        // frames (the turning disc) only when the clock is moved on, not on every idle
        ShadowChoreographer.setPaused(true);
        final Application app = RuntimeEnvironment.getApplication();
        // Cleared so that the service intent checked below is the one this player starts, not one
        // left by earlier screens.
        shadowOf(app).clearStartedServices();
        AudioPlayActivity a = opened(from);
        // Each check first moves the clock on by 10 ms, so time keeps passing while the test waits
        // for both the service start and playback.
        waitUntil(new Condition() {
            public boolean holds() {
                play(10);
                return shadowOf(app).peekNextStartedService() != null && MusicManager.isPlaying();
            }
        });
        Intent started = shadowOf(app).getNextStartedService();
        // The started service must carry START_MSG. The controller then sends that same intent
        // through onCreate and onStartCommand, with flags 0 and start id 1.
        assertEquals(AudioProgressService.START_MSG, started.getIntExtra("MSG", 0));
        service = Robolectric.buildService(AudioProgressService.class, started).create().startCommand(0, 1);
        return a;
    }

    /** 书友小明's 三国演义评书 (audio book 9002, 3 chapters), from the audio tab of his shelf. */
    private AudioPlayActivity fromShelf() throws Exception {
        return player(tappedOnShelf());
    }

    /** The shelf whose audio tab's book has been tapped. */
    private static BookShelfActivity tappedOnShelf() throws Exception {
        BookShelfActivity shelf = BookShelfTest.shelf();
        ViewPager pager = (ViewPager) shelf.findViewById(R.id.viewPager);
        tap(shelf.findViewById(R.id.rbAudioBook));
        waitUntil(BookShelfTest.rows(pager, 1, 1));
        tap(BookShelfTest.list(pager, 1).getChildAt(0).findViewById(R.id.llContent));
        return shelf;
    }

    /** Lets the given time pass on the main looper, in steps: idleFor moves the clock first, then runs what is due. */
    static void play(long millis) {
        // Runs in steps of 50 ms with a shorter last step: play(120) idles for 50, 50 and 20 ms.
        // Small steps let callbacks run at the time they are due, instead of all at the end.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, millis - t)));
        }
    }

    /** Plays, moves on, seeks and pauses; the kept progress brings the book back where it stopped. */
    @Test
    public void playsAndResumesWhereItStopped() throws Exception {
        AudioPlayActivity a = fromShelf();
        assertEquals("三国演义评书", ((TextView) a.findViewById(R.id.tvName)).getText().toString());
        assertEquals(3, MusicManager.get().getPlayList().size());
        // Chapter 1 of book 9002 is the first item playing.
        assertTrue(MusicManager.get().getCurrPlayingMusic().getSongUrl().endsWith("/audio/1-10000/9002/1.wav"));
        // the chapter's file: a WAV as long as the chapter (12 s at 8000 one-byte samples a second)
        java.io.InputStream in = new java.net.URL(MusicManager.get().getCurrPlayingMusic().getSongUrl()).openStream();
        // readAllBytes needs Java 9 or later on the test JVM.
        byte[] wav = in.readAllBytes();
        in.close();
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        // The expected size is a 44-byte WAV header plus 12 s × 8000 samples × 1 byte, giving
        // 96044 bytes. The file is shorter than the 20 s duration the shadow reports.
        assertEquals(44 + 12 * 8000, wav.length);

        tap(a.findViewById(R.id.playing_next));
        // One second of looper time lets the skip to index 1, the second chapter, take effect.
        play(1000);
        assertEquals(1, MusicManager.get().getCurrPlayingIndex());
        assertTrue(MusicManager.isPlaying());

        SeekBar seekBar = a.findViewById(R.id.playSeekBar);
        // setProgress does not call onStopTrackingTouch, so the test calls it directly, as a
        // finished drag would.
        seekBar.setProgress(8000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        play(3000);
        // After 3 s more from 8000 ms, at least 11000 ms is expected; the >= check allows for
        // steps the clock may have run beyond that.
        assertTrue(MusicManager.get().getProgress() >= 11000);
        assertTrue(seekBar.getProgress() >= 10000);
        assertEquals("00:20", ((TextView) a.findViewById(R.id.totalTime)).getText().toString());

        // The play button toggles: tapped while playing, it pauses.
        tap(a.findViewById(R.id.playing_play));
        assertTrue(MusicManager.isPaused());
        play(1000);
        // After the pause, exactly one progress row is kept: book 9002, chapter id 92002 (the
        // second chapter), at no less than 11000 ms.
        List<AudioBookProgressTable> kept = GreenDaoHelper.getDaoSession().getAudioBookProgressTableDao().loadAll();
        assertEquals(1, kept.size());
        assertEquals("9002", kept.get(0).getAudioBookId());
        assertEquals("92002", kept.get(0).getChapterId());
        long progress = kept.get(0).getProgress();
        assertTrue(progress >= 11000);

        // back out, restart: the home screen's now-playing bar opens the book again
        tap(a.findViewById(R.id.ivBack));
        // This simulates a restart. The service and the player are dropped, but the database rows
        // from this test stay, so the now-playing bar has only the stored state to go by.
        close();
        newMusicManager();
        ShadowChoreographer.setPaused(false); // the home screens draw on idle (a pending frame holds their looper's posts)
        MainActivity main = main();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlAudio).getVisibility());
        tap(main.findViewById(R.id.rlAudio));
        player(main);
        play(100);
        assertEquals(1, MusicManager.get().getCurrPlayingIndex());
        // The book resumes on the same chapter index and no earlier than the kept position.
        assertTrue(MusicManager.get().getProgress() >= progress);
    }

    @Test
    public void leavingBeforeTheBookArrives() throws Exception {
        // The player intent from the shelf tap goes to leftBeforeItsAnswers. The test then waits
        // for the answer that names the book, so the reply arrives only after the screen was left.
        leftBeforeItsAnswers(shadowOf(tappedOnShelf()).getNextStartedActivity());
        waitUntil(answered("三国演义评书"));
    }

    /** A sample (平凡的世界, audio book 9001: its page's 试听) plays only its free chapters, in order and from the list. */
    @Test
    public void sampleStopsAtItsLastFreeChapter() throws Exception {
        ListeningAudioDetailActivity page = ListeningAudioDetailTest.open(0);
        tap(page.findViewById(R.id.rlSimpleListen));
        AudioPlayActivity a = player(page);
        // The sample playlist holds only the free chapters: 2 of the book's 4.
        assertEquals(2, MusicManager.get().getPlayList().size());

        tap(a.findViewById(R.id.playing_next));
        play(100);
        assertEquals(1, MusicManager.get().getCurrPlayingIndex());
        tap(a.findViewById(R.id.playing_next));
        // A second next on the last free chapter only shows the toast and leaves the index at 1.
        assertEquals("当前为试听最后一章，如需更多，请前往购买", ShadowToast.getTextOfLatestToast());
        assertEquals(1, MusicManager.get().getCurrPlayingIndex());
        play(1000);
        // Playing a sample keeps no progress row, only one sample row.
        assertEquals(0, GreenDaoHelper.getDaoSession().getAudioBookProgressTableDao().loadAll().size());
        assertEquals(1, GreenDaoHelper.getDaoSession().getSampleAudioTableDao().loadAll().size());

        tap(a.findViewById(R.id.ivAudioList));
        final RecyclerView list = popupList(a);
        waitUntil(new Condition() {
            public boolean holds() {
                // Position 3 is the fourth chapter, a paid one: the popup list shows every
                // chapter, although the playlist holds two.
                return laidOut(list).findViewHolderForAdapterPosition(3) != null;
            }
        });
        tap(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvName));
        assertEquals("此章节为非试听章节，请前往购买", ShadowToast.getTextOfLatestToast());
        // Tapping chapter 0 in the list switches back to the first chapter.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName));
        play(100);
        assertEquals(0, MusicManager.get().getCurrPlayingIndex());
    }

    private static RecyclerView popupList(AudioPlayActivity a) throws Exception {
        // The popup is a private field of the activity, so it is read by reflection after the list
        // button was tapped.
        Field f = AudioPlayActivity.class.getDeclaredField("audioListPopView");
        f.setAccessible(true);
        return (RecyclerView) ((com.example.win.koo.view.MyPopUpView) f.get(a)).getInsideViewById(R.id.rvAudio);
    }

    /** The notification's controls (broadcasts to PlayerBroadcastReceiver) drive the player and the service. */
    @Test
    public void notificationControlsReachThePlayer() throws Exception {
        fromShelf();
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The actions come in this order: previous (0), play/pause (1) and next (2), as the
        // assertions below show.
        Notification.Action[] controls = shadowOf(manager).getAllNotifications().get(0).actions;

        send(controls[0]);
        // On the first chapter, previous only shows a toast.
        assertEquals("当前已经是第一章", ShadowToast.getTextOfLatestToast());

        send(controls[1]);
        assertTrue(MusicManager.isPaused());
        // Pausing from the notification also starts the progress service, with PAUSE_MSG and the
        // book id.
        Intent pause = shadowOf(app).getNextStartedService();
        assertEquals(AudioProgressService.PAUSE_MSG, pause.getIntExtra("MSG", 0));
        assertEquals("9002", pause.getStringExtra("audioBookId"));

        send(controls[2]);
        play(100);
        assertEquals(1, MusicManager.get().getCurrPlayingIndex());
        assertTrue(MusicManager.isPlaying());
        send(controls[2]);
        play(100);
        send(controls[2]);
        // Two nexts reach index 2, the last of the three chapters, so the third next only shows a
        // toast.
        assertEquals("当前已经是最后一章", ShadowToast.getTextOfLatestToast());
        assertEquals(2, MusicManager.get().getCurrPlayingIndex());
    }

    private static void send(Notification.Action control) throws Exception {
        control.actionIntent.send();
        // 50 ms on the looper delivers the broadcast and runs what it posts.
        play(50);
    }

}
