/*
 * Checks the reader's own circle, reached from the market drawer's circle entry: the topics tab,
 * the questions tab with its new-answer badge, and the review square tab. `myCircle` is also the
 * entry point TopicTest uses to reach a topic. The indicator's tab titles exist only after the
 * tabs are built, so `questionsTitle` polls for the questions title. Opening the questions tab
 * should clear the badge both in the view tree and in the store, and a second opening confirms the
 * stored flag.
 */
package com.example.win.koo.circle;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.win.koo.R;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.mine.PersonCenterHGCircleActivity;
import com.example.win.koo.ui.recommend.TopicActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** My circle, as the home drawer opens it: my topics, my questions (a new answer badged), the review square. */
public class MyCircleTest extends CircleTest {

    /** My circle, as the home drawer's circle entry opens it for the reader logged in. */
    static PersonCenterHGCircleActivity myCircle() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.tvHGCircle));
        // Returns the screen that the drawer entry's tap started.
        return opened(market);
    }

    /** The title of the questions tab, once the tabs are built (after the new-reply check). */
    private static View questionsTitle(final PersonCenterHGCircleActivity a) throws Exception {
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return withText(a.findViewById(R.id.magicIndicator), "我的提问") != null;
            }
        });
        return withText(a.findViewById(R.id.magicIndicator), "我的提问");
    }

    /**
     * A badged title sits inside a `BadgePagerTitleView` that holds two children, the title and
     * the badge. Once the badge is taken off only the title remains, so a child count of 2 means
     * badged.
     */
    private static boolean badged(View title) {
        ViewGroup badge = (ViewGroup) title.getParent();
        return badge instanceof BadgePagerTitleView && badge.getChildCount() == 2;
    }

    @Test
    public void myTopicsAndQuestions() throws Exception {
        loginMing();
        PersonCenterHGCircleActivity a = myCircle();
        View questions = questionsTitle(a);
        assertEquals(true, badged(questions));
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewPager);

        // the topics I opened and the one I replied to, newest first
        final RecyclerView topics = (RecyclerView) page(pager, 0).findViewById(R.id.swipe_target);
        // Expects three rows: topics the reader opened plus one they replied to, newest first. Row
        // 2 is the replied topic, and its detail line shows the reader's reply.
        waitUntil(rows(topics, 3));
        assertEquals("孙少平最后的选择，你们怎么看？", text(topics.getChildAt(0), R.id.tvTitle));
        View replied = topics.getChildAt(2);
        assertEquals("《草房子》写作二十年，欢迎大家来聊聊油麻地", text(replied, R.id.tvTitle));
        assertEquals("老师好！期待您的新书。", text(replied, R.id.tvDetail));
        assertEquals(View.VISIBLE, replied.findViewById(R.id.ivSecondPhoto).getVisibility());
        tap(replied.findViewById(R.id.rlContent));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), open.getComponent().getClassName());
        // Tapping the row's content area starts TopicActivity for topic "1".
        assertEquals("1", open.getStringExtra("topicId"));

        // my questions: seeing them takes the badge off, here and on the server
        tap(questions);
        // The badge is checked straight after the tap, with no wait, so it is removed
        // synchronously in the view tree.
        assertFalse(badged(questions));
        final RecyclerView asked = (RecyclerView) page(pager, 1).findViewById(R.id.swipe_target);
        waitUntil(rows(asked, 3));
        View answered = asked.getChildAt(2);
        assertEquals("作者林晓作家回答了你的问题", text(answered, R.id.tvTitle));
        assertEquals("已回答", text(answered, R.id.tvState));
        assertEquals("秃鹤为什么一直戴着帽子？", text(answered, R.id.tvContent));
        // By the time the list has loaded, question 3's stored newReply flag is already false.
        assertFalse(record("questions", "questionId", "3").get("newReply").getAsBoolean());
        // Row 0 has no answer, so its listen control is gone.
        assertEquals(View.GONE, asked.getChildAt(0).findViewById(R.id.llListenAudioAnswer).getVisibility());

        // Registers a 65000 ms duration for question 3's answer audio so the shadow player can
        // prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://203.0.113.10:18828/QuestionAudio/3.wav"),
                new ShadowMediaPlayer.MediaInfo(65000, 0));
        tap(answered.findViewById(R.id.llListenAudioAnswer));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                ImageView state = (ImageView) asked.getChildAt(2).findViewById(R.id.ivPlayStatus);
                return shadowOf(state.getDrawable()).getCreatedFromResId() == R.drawable.ic_talk_author_answer_listen_reply_stop;
            }
        });
        // Listening raises question 3's stored heard count to 6.
        assertEquals(6, record("questions", "questionId", "3").get("heard").getAsInt());

        // the review square is the third tab
        tap(withText(a.findViewById(R.id.magicIndicator), "书评广场"));
        final ViewPager tabs = pager;
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // The third page's fragment may not have a view yet, so `page` can return null;
                // that is guarded before counting `review_content`'s single child.
                View reviews = page(tabs, 2);
                return reviews != null && ((ViewGroup) reviews.findViewById(R.id.review_content)).getChildCount() == 1;
            }
        });

        // opened again: nothing new
        PersonCenterHGCircleActivity again = myCircle();
        // A fresh opening of the circle shows no badge, which shows the cleared flag was stored,
        // not only hidden on screen.
        assertFalse(badged(questionsTitle(again)));
    }
}
