/*
 * Opens an author's page through the author's name on a book page and checks its tabs against the
 * test server. The tests cover the profile with its topics, videos and works, listening to an
 * answer, following an author with nothing published, and following while logged out. list() waits
 * for the tab now shown to hold the expected number of rows before any row is read. follows() and
 * fansOf() scan the follow records in server.data, so each follow is checked on the server side.
 * Each test builds the activity with Robolectric's controller from the intent that authorOf
 * returns.
 */
package com.example.win.koo.authors;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.win.koo.R;
import com.example.win.koo.adapter.author.AuthorAskAdapter;
import com.example.win.koo.ui.author.AuthorCenterActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.recommend.TopicActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An author's page as the author's name on a book page opens it. */
public class AuthorCenterTest extends AuthorsTest {

    /** The author's page as the author's name on the book's page opens it. */
    static Intent authorOf(String bookName) throws Exception {
        // Returns the intent that a tap on the author's name starts from the book's page.
        return fromBookPage(bookName, R.id.bs_book_author);
    }

    /** The list of the tab shown now, once it holds n rows. */
    private static RecyclerView list(final AuthorCenterActivity a, final int n) throws Exception {
        waitUntil(new Condition() {
            @Override
            public boolean holds() throws Exception {
                // The tabs share one container. The list inside it is looked up afresh on every
                // check and may still be null until the tab has built it.
                RecyclerView rv = (RecyclerView) a.findViewById(R.id.ac_content).findViewById(R.id.swipe_target);
                return rv != null && rows(rv, n).holds();
            }
        });
        // Looked up again after the wait, instead of being kept from inside the condition.
        return (RecyclerView) a.findViewById(R.id.ac_content).findViewById(R.id.swipe_target);
    }

    @Test
    public void profileTopicsVideosAndWorks() throws Exception {
        loginAs(HONG, "10002", "13800000002");
        AuthorCenterActivity a = Robolectric.buildActivity(AuthorCenterActivity.class,
                authorOf("草房子")).setup().get();
        View root = a.getWindow().getDecorView();
        waitUntil(shows(root, R.id.ac_name, "林晓作家"));
        assertEquals("儿童文学作家，著有多部绘本", text(root, R.id.ac_intro));
        assertEquals("3关注", text(root, R.id.ac_concern_count));
        assertEquals("已关注", text(root, R.id.ac_concern));
        assertEquals("林晓作家", text(root, R.id.com_title));

        RecyclerView topics = list(a, 1);
        View topic = topics.getChildAt(0);
        assertEquals("《草房子》写作二十年，欢迎大家来聊聊油麻地", text(topic, R.id.iah_title));
        assertEquals("草房子", text(topic, R.id.iah_book));
        tap(topic.findViewById(R.id.iah_huati_rl));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), open.getComponent().getClassName());
        // The topic id is passed as a string.
        assertEquals("1", open.getStringExtra("topicId"));

        tap(a.findViewById(R.id.ac_shipin));
        RecyclerView videos = list(a, 2);
        assertEquals("油麻地的孩子们", text(videos.getChildAt(0), R.id.ias_title));

        tap(a.findViewById(R.id.ac_zuopin));
        RecyclerView works = list(a, 1);
        assertEquals("草房子", text(works.getChildAt(0), R.id.tvName));
        tap(works.getChildAt(0).findViewById(R.id.llContent));
        open = shadowOf(a).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), open.getComponent().getClassName());
        // The work row opens the product page of book 1007.
        assertEquals(1007, open.getIntExtra("bookId", 0));
    }

    @Test
    public void listenToAnAnswer() throws Exception {
        loginAs(HONG, "10002", "13800000002");
        // Registered before the page loads, so the shadow MediaPlayer knows this answer's source
        // and its length of 48000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://203.0.113.10:18828/QuestionAudio/4.wav"),
                new ShadowMediaPlayer.MediaInfo(48000, 0));
        AuthorCenterActivity a = Robolectric.buildActivity(AuthorCenterActivity.class,
                authorOf("草房子")).setup().get();
        waitUntil(shows(a.getWindow().getDecorView(), R.id.ac_name, "林晓作家"));
        tap(a.findViewById(R.id.ac_huida));
        final RecyclerView answers = list(a, 2);
        // Row 0 is the newer of the two answers.
        View newest = answers.getChildAt(0);
        assertEquals("林晓作家回答了", text(newest, R.id.iaa_title));
        assertEquals("书中哪个孩子最像小时候的您？", text(newest, R.id.iaa_content));
        assertEquals("2人听过", text(newest, R.id.tvHeardNum));

        tap(newest.findViewById(R.id.llListenAudioAnswer));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // The playing state is read from the adapter's data, not from the row views.
                return ((AuthorAskAdapter) answers.getAdapter()).getData().get(0).isPlay();
            }
        });
        // Listening raises the server's heard count from the 2 shown earlier to 3.
        assertEquals(3, record("questions", "questionId", "4").get("heard").getAsInt());
    }

    @Test
    public void followAnAuthorWithNothingPublished() throws Exception {
        loginAs(HONG, "10002", "13800000002");
        AuthorCenterActivity a = Robolectric.buildActivity(AuthorCenterActivity.class,
                authorOf("万历十五年")).setup().get();
        View root = a.getWindow().getDecorView();
        waitUntil(shows(root, R.id.ac_concern, "+关注"));
        assertEquals("1关注", text(root, R.id.ac_concern_count));
        // The content area's empty view, which shows because the author has nothing to list.
        final View empty = a.findViewById(R.id.ac_content).findViewById(R.id.rlEmpty);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return empty.getVisibility() == View.VISIBLE;
            }
        });

        tap(a.findViewById(R.id.ac_concern));
        waitUntil(shows(root, R.id.ac_concern, "已关注"));
        assertEquals("2关注", text(root, R.id.ac_concern_count));
        // The follow count shown rises from 1 to 2, and the server holds HONG's follow of LAOZHOU.
        assertTrue(follows(HONG, LAOZHOU));
    }

    @Test
    public void followNeedsALogin() throws Exception {
        // With no stored user, following has to send the user to the login screen instead.
        GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
        ActivityController<AuthorCenterActivity> c = Robolectric.buildActivity(AuthorCenterActivity.class,
                authorOf("万历十五年")).setup();
        AuthorCenterActivity a = c.get();
        waitUntil(shows(a.getWindow().getDecorView(), R.id.ac_concern, "+关注"));
        tap(a.findViewById(R.id.ac_concern));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The server still counts one fan: nothing was sent while logged out.
        assertEquals(1, fansOf(LAOZHOU));

        // logged in there, the user comes back and follows as that user
        loginAs(HONG, "10002", "13800000002");
        // Pause and resume, as when returning from the login screen, before the second tap follows
        // as HONG.
        c.pause().resume();
        tap(a.findViewById(R.id.ac_concern));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return follows(HONG, LAOZHOU);
            }
        });
    }

    private static boolean follows(String who, String whom) {
        for (JsonElement e : server.data.getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (who.equals(f.get("user").getAsString()) && whom.equals(f.get("follow").getAsString())) {
                // Returns true on the first record matching both the follower and the author
                // followed.
                return true;
            }
        }
        return false;
    }

    private static int fansOf(String whom) {
        int n = 0;
        // Counts every record naming whom as the one followed; duplicate records are counted
        // twice.
        for (JsonElement e : server.data.getAsJsonArray("follows")) {
            if (whom.equals(e.getAsJsonObject().get("follow").getAsString())) {
                n++;
            }
        }
        return n;
    }
}
