/*
 * Drives the author mode under Robolectric, logged in as a seeded author or reader, and checks
 * both its views and the store records that its requests change. open() enters the mode from the
 * market screen, and the other helpers build on it: liveTab switches to the live list, page
 * reaches a fragment of the header's pager, and recorder opens the recorder from the newest open
 * question. Each step waits on a Condition before it reads views, because the lists fill after
 * their requests return. Uploads, answer state, listener counts and broadcasting flags are then
 * read back from the store with record().
 */
package com.example.win.koo.authors;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.example.win.koo.R;
import com.example.win.koo.bean.AuthorPushLiveBean;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.author.index.AuthorIndexActivity;
import com.example.win.koo.ui.author.index.live.AudioRecordActivity;
import com.example.win.koo.ui.live.PushLiveActivity;
import com.example.win.koo.ui.recommend.CreateTopicActivity;
import com.example.win.koo.view.audiorecord.RecordAudioView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The author's own space, opened from the home drawer's "author" button (no extras). */
public class AuthorIndexTest extends AuthorsTest {

    /** The author mode, as the home drawer's author button opens it. */
    public static AuthorIndexActivity open() throws Exception {
        // The tap on btChangeAuthor starts the author mode, and opened(market) returns the
        // activity that the market screen started, typed as AuthorIndexActivity.
        MarketActivity market = market();
        tap(market.findViewById(R.id.btChangeAuthor));
        return opened(market);
    }

    /** The author's rooms, as the author mode's live tab lists them. */
    public static RecyclerView liveTab(final AuthorIndexActivity a) throws Exception {
        // The answered tab carries the seeded count (questions 3 and 4), so the header has loaded
        // before the tab switch.
        waitUntil(tab(a, "已答(2)"));
        tap(a.findViewById(R.id.main_tab_live));
        // The title bar changing to the live list's title shows that the tab switch took effect.
        assertEquals("直播列表", text(a.getWindow().getDecorView(), R.id.com_title));
        // al_content only holds the live list once that fragment's view exists, so both lookups
        // must be non-null before the cast below.
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return a.findViewById(R.id.al_content) != null
                        && a.findViewById(R.id.al_content).findViewById(R.id.swipe_target) != null;
            }
        });
        RecyclerView lives = (RecyclerView) a.findViewById(R.id.al_content).findViewById(R.id.swipe_target);
        waitUntil(rows(lives, 1));
        return lives;
    }

    /** The view of a page of the header fragment's pager, once it is there. */
    private static View page(final AuthorIndexActivity a, final int i) throws Exception {
        // The pager, its adapter and the fragment's view appear at different times, so each is
        // checked in turn. The condition holds only once getItem(i) returns a fragment whose view
        // has been created.
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                ViewPager pager = (ViewPager) a.findViewById(R.id.viewPager);
                return pager != null && pager.getAdapter() != null
                        && ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView() != null;
            }
        });
        // The same chain is walked again, because nothing found inside the condition is kept
        // outside it.
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter()).getItem(i).getView();
    }

    /** The recorder, as the newest open question's record button opens it (recording allowed). */
    private static AudioRecordActivity recorder(AuthorIndexActivity a) throws Exception {
        // Storage and microphone are granted before the tap, so the recorder opens with recording
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        RecyclerView open = (RecyclerView) page(a, 0).findViewById(R.id.swipe_target);
        // Page 0 lists the open questions. Waiting for both seeded rows (questions 2 and 1) makes
        // child 0, the newest, exist before its record button is tapped.
        waitUntil(rows(open, 2));
        tap(open.getChildAt(0).findViewById(R.id.llRecord));
        return opened(a);
    }

    /**
     * Tab titles carry counts, so matching the exact text, such as "已答(3)" rather than "已答(2)",
     * shows that the count has refreshed.
     */
    private static Condition tab(final AuthorIndexActivity a, final String title) {
        return new Condition() {
            @Override
            public boolean holds() {
                return withText(a.findViewById(R.id.magicIndicator), title) != null;
            }
        };
    }

    @Test
    public void headerQuestionsAndTopics() throws Exception {
        loginAs(LINXIAO, "10003", "13800000003");
        final AuthorIndexActivity a = open();
        waitUntil(tab(a, "未答(2)"));
        waitUntil(tab(a, "已答(2)"));
        // The header's figures come from the seed: 4 questions are questions 1 and 2 open plus 3
        // and 4 answered, and 1 is the single topic.
        assertEquals("林晓作家", text(a.findViewById(R.id.main_content), R.id.tvNickName));
        assertEquals("3", text(a.findViewById(R.id.main_content), R.id.tvFans));
        assertEquals("4", text(a.findViewById(R.id.main_content), R.id.tvQuestion));
        assertEquals("2", text(a.findViewById(R.id.main_content), R.id.tvLike));
        assertEquals("1", text(a.findViewById(R.id.main_content), R.id.tvTopic));

        RecyclerView open = (RecyclerView) page(a, 0).findViewById(R.id.swipe_target);
        waitUntil(rows(open, 2));
        View newest = open.getChildAt(0);
        assertEquals("小红的提问", text(newest, R.id.tvName));
        assertEquals("您写油麻地的灵感来自哪里？", text(newest, R.id.tvContent));

        tap(a.findViewById(R.id.main_tab_ask));
        assertEquals("话题", text(a.getWindow().getDecorView(), R.id.com_title));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return a.findViewById(R.id.aa_add) != null;
            }
        });
        // The topics list is reached through the parent that it shares with the add button.
        RecyclerView topics = (RecyclerView) ((View) a.findViewById(R.id.aa_add).getParent()).findViewById(R.id.swipe_target);
        waitUntil(rows(topics, 1));
        assertEquals("《草房子》写作二十年，欢迎大家来聊聊油麻地", text(topics.getChildAt(0), R.id.at_title));
        assertEquals("《草房子》", text(topics.getChildAt(0), R.id.at_book_name));
        tap(a.findViewById(R.id.aa_add));
        // getNextStartedActivity takes the intent that the add button started; the extra asks the
        // create screen to let the author choose a book.
        Intent create = shadowOf(a).getNextStartedActivity();
        assertEquals(CreateTopicActivity.class.getName(), create.getComponent().getClassName());
        assertTrue(create.getBooleanExtra("isNeedChooseBook", false));
    }

    @Test
    public void recordAndUploadAnAnswer() throws Exception {
        loginAs(LINXIAO, "10003", "13800000003");
        AuthorIndexActivity a = open();
        AudioRecordActivity r = recorder(a);
        // The bundle names question 2, the newest open question, whose row recorder() tapped.
        assertEquals("2", r.getIntent().getBundleExtra(AudioRecordActivity.KEY_AUDIO_BUNDLE).getString("questionId"));
        RecordAudioView button = (RecordAudioView) r.findViewById(R.id.iv_recording);
        // The first click starts recording and the second stops it. Idling the main looper for 3 s
        // advances the clock in between, so the recording lasts 3 s and is later stored as
        // "00:00:03".
        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        button.performClick();
        assertEquals("轻按下方按钮试听录音", text(r.getWindow().getDecorView(), R.id.tvAlert));
        assertEquals(View.VISIBLE, r.findViewById(R.id.tvSureSend).getVisibility());
        // what the microphone wrote
        File recorded = button.getRecordManager().getFile();
        // The bytes are written into the very file that the record manager reports, so the upload
        // has content to send.
        FileOutputStream out = new FileOutputStream(recorded);
        out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        out.close();

        // Sending uploads the file. The recorder finishing marks the end of the upload, and only
        // after that are the toast and the store checked.
        r.findViewById(R.id.tvSureSend).performClick();
        final AudioRecordActivity recorder = r;
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return recorder.isFinishing();
            }
        });
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // Question 2's store record now shows it as answered (replyStatus 1) with the 3 s length.
        JsonObject q = record("questions", "questionId", "2");
        assertEquals(1, q.get("replyStatus").getAsInt());
        assertEquals("00:00:03", q.get("audioTime").getAsString());

        // the question now shows as answered
        waitUntil(rows((RecyclerView) page(a, 0).findViewById(R.id.swipe_target), 1));
        // Once question 2 is answered, the open list drops to one row (question 1) and the
        // answered count goes from 2 to 3.
        waitUntil(tab(a, "已答(3)"));
        tap(withText(a.findViewById(R.id.magicIndicator), "已答(3)"));
        final RecyclerView answered = (RecyclerView) page(a, 1).findViewById(R.id.swipe_target);
        // Three answered rows, with question 2 first as the newest.
        waitUntil(rows(answered, 3));
        assertEquals("您写油麻地的灵感来自哪里？", text(answered.getChildAt(0), R.id.tvContent));

        // listening to the answer counts a listener and shows it playing
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(q.get("audioUrl").getAsString()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A 3000 ms MediaInfo is registered for the stored audioUrl so the shadow player can
        // prepare it. The tap on the listen area then starts playback.
        tap(answered.getChildAt(0).findViewById(R.id.rlListenAudioAnswer));
        // The play-status icon switching to the stop drawable, compared by resource id, shows that
        // playback has begun.
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                ImageView status = (ImageView) answered.getChildAt(0).findViewById(R.id.ivPlayStatus);
                return shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.ic_talk_author_answer_listen_reply_stop;
            }
        });
        // The listener count in question 2's record has gone up to 1.
        assertEquals(1, q.get("heard").getAsInt());
    }

    @Test
    public void aRecordingTooShortIsDropped() throws Exception {
        loginAs(LINXIAO, "10003", "13800000003");
        AudioRecordActivity r = recorder(open());
        RecordAudioView button = (RecordAudioView) r.findViewById(R.id.iv_recording);
        button.performClick();
        // Only 1 s passes between the clicks. That is too short, so the alert goes back to its
        // hint, the send button stays hidden and the view's flag returns to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        button.performClick();
        assertEquals("录音最长2分钟", text(r.getWindow().getDecorView(), R.id.tvAlert));
        assertEquals(View.GONE, r.findViewById(R.id.tvSureSend).getVisibility());
        assertEquals(0, button.flag);
    }

    @Test
    public void aReaderHasNoAuthorSpace() throws Exception {
        // 书友小明 is a reader and not an author, so the mode answers with a toast and builds no
        // header pager and no author id.
        loginAs(MING, "10001", "13800000001");
        AuthorIndexActivity a = open();
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return "您还不是认证作者".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertNull(a.getAuthorId());
        assertNull(a.findViewById(R.id.viewPager));
    }

    @Test
    public void startALive() throws Exception {
        loginAs(LINXIAO, "10003", "13800000003");
        // The live push screen needs camera, microphone, storage and phone-state access, so all
        // four are granted before it is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        final AuthorIndexActivity a = open();
        View room = liveTab(a).getChildAt(0);
        assertEquals("《草房子》创作分享会", text(room, R.id.ial_title));
        assertEquals("直播时间：2018-08-01 19:00", text(room, R.id.ial_time));
        // Room 201 has not been broadcast yet, so its begin button shows.
        assertEquals(View.VISIBLE, room.findViewById(R.id.ial_begin).getVisibility());

        tap(room.findViewById(R.id.ial_begin));
        // peekNextStartedActivity only looks at the started intent; getNextStartedActivity below
        // then takes it.
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        Intent push = shadowOf(a).getNextStartedActivity();
        assertEquals(PushLiveActivity.class.getName(), push.getComponent().getClassName());
        // The push screen gets room 201's id and a serialized bean with the push address and the
        // author's name, and the store flags room 201 as broadcasting.
        Bundle b = push.getBundleExtra(IntentKeys.BUNDLE);
        assertEquals("201", b.getString(IntentKeys.LIVE_ROOM_ID));
        AuthorPushLiveBean bean = (AuthorPushLiveBean) b.getSerializable(IntentKeys.LIVE_BEAN);
        assertNotNull(bean);
        assertEquals("rtmp://203.0.113.10/push/201", bean.getBoardCastUrl());
        assertEquals("林晓作家", bean.getUserName());
        assertEquals(1, record("authorLives", "id", "201").get("broadcasting").getAsInt());

        // now among the rooms broadcast, with the ended one
        tap(a.findViewById(R.id.al_video));
        // The broadcast list holds exactly two rooms, 201 and the ended one, and at least its
        // first row is laid out before it is read.
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                RecyclerView shown = (RecyclerView) a.findViewById(R.id.al_content).findViewById(R.id.swipe_target);
                return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2
                        && shown.getChildCount() > 0;
            }
        });
        View live = ((RecyclerView) a.findViewById(R.id.al_content).findViewById(R.id.swipe_target)).getChildAt(0);
        assertEquals("《草房子》创作分享会", text(live, R.id.ial_title));
        // A room that is now broadcasting no longer offers the begin button.
        assertEquals(View.GONE, live.findViewById(R.id.ial_begin).getVisibility());
    }
}
