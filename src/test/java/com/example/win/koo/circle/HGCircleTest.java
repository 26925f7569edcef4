/*
 * Exercises a book's circle screen: the topics page and the ask-the-author page of its pager. Each
 * test builds `HGCircleActivity` directly from the intent that the book page's circle button would
 * send. Loading is asynchronous, so tests wait on list rows, header texts or toasts before
 * asserting. `askPage` switches to the second tab and waits until its question header is filled.
 * Results are checked on screen and in the seeded store through `record`: new questions, heard
 * counts and help-to-top counts.
 */
package com.example.win.koo.circle;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.win.koo.R;
import com.example.win.koo.ui.recommend.HGCircleActivity;
import com.example.win.koo.ui.recommend.TopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A book's circle, its topics and its questions to the author. */
public class HGCircleTest extends CircleTest {

    /** The ask-the-author page of the book's circle, its list loaded. */
    private static View askPage(HGCircleActivity a) throws Exception {
        ViewPager pager = (ViewPager) a.findViewById(R.id.viewPager);
        tap(withText(a.findViewById(R.id.magicIndicator), "问作者"));
        // Page 1 is the fragment behind the ask-the-author tab. Its question header starting with
        // "问答" is the sign that its data has arrived.
        final View page = page(pager, 1);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return text(page, R.id.tvQuestionNum).startsWith("问答");
            }
        });
        return page;
    }

    @Test
    public void topicsOfTheCircle() throws Exception {
        loginMing();
        // `setup()` takes the activity through create, start and resume, so its views exist and
        // its loads begin.
        HGCircleActivity a = Robolectric.buildActivity(HGCircleActivity.class, circleOf("草房子")).setup().get();
        final View page = page((ViewPager) a.findViewById(R.id.viewPager), 0);
        RecyclerView topics = (RecyclerView) page.findViewById(R.id.rvTopic);
        // The topic rows and the header's topic count are awaited separately, because neither one
        // holding implies the other has.
        waitUntil(rows(topics, 3));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return "话题（3）".equals(text(page, R.id.tvTopicNum));
            }
        });
        // The question count is read without its own wait, once the topic count has shown.
        assertEquals("问答（4）", text(page, R.id.tvQuestionNum));
        // the pinned topic first, opened by the author, with its two photos
        View pinned = topics.getChildAt(0);
        assertEquals("《草房子》写作二十年，欢迎大家来聊聊油麻地", text(pinned, R.id.tvName));
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.btTop).getVisibility());
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.btStatus).getVisibility());
        assertEquals(2, ((RecyclerView) pinned.findViewById(R.id.rvPhoto)).getAdapter().getItemCount());
        assertEquals("1参与　2点赞", text(pinned, R.id.tvBottomJoinFollow));
        // then the newest
        View newest = topics.getChildAt(1);
        assertEquals("杜小康放鸭的那段让我想起了童年", text(newest, R.id.tvName));
        assertEquals(View.GONE, newest.findViewById(R.id.btTop).getVisibility());

        tap(newest);
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), open.getComponent().getClassName());
        // The topic id travels as a string extra; the newest topic's id is "3".
        assertEquals("3", open.getStringExtra("topicId"));
    }

    @Test
    public void askTheAuthorAndHelpAQuestionUp() throws Exception {
        loginMing();
        HGCircleActivity a = Robolectric.buildActivity(HGCircleActivity.class, circleOf("草房子")).setup().get();
        View page = askPage(a);
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.rvAnswer);
        // One row means one question below the top one, because the most-helped question is shown
        // in the page header, not in this list.
        waitUntil(rows(list, 1));
        // the question helped most to the top stands above the newest ones
        assertEquals("桑桑后来的病是怎么治好的？", text(page, R.id.tvTopContent));
        assertEquals("帮他顶到首页(2)", text(page, R.id.tvTopQuestionHelpTop));
        assertEquals("您写油麻地的灵感来自哪里？", text(list.getChildAt(0), R.id.tvTopContent));

        ((EditText) page.findViewById(R.id.etAddQuestion)).setText("草房子会拍成电影吗？");
        tap(page.findViewById(R.id.btAskQuestion));
        waitUntil(rows(list, 2));
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        assertEquals("草房子会拍成电影吗？", text(list.getChildAt(0), R.id.tvTopContent));
        // The stored question carries authorId 10003, the book author's id, not 10001, the id of
        // the reader who asked it.
        assertEquals("10003", record("questions", "content", "草房子会拍成电影吗？").get("authorId").getAsString());

        // The older question has moved to row 1. The wait needs two rows again and its help count
        // at 1, since the list is rebuilt after the help succeeds.
        tap(list.getChildAt(1).findViewById(R.id.rlHelpTopHome));
        waitUntil(toast("帮顶到首页成功"));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return list.getChildCount() == 2 && "帮他顶到首页(1)".equals(text(list.getChildAt(1), R.id.tvTopQuestionHelpTop));
            }
        });
    }

    @Test
    public void listenToAnAnswer() throws Exception {
        loginMing();
        // Registers a 48000 ms duration for the answer's audio source so the shadow player can
        // prepare it; the row shows it as 00:48.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://203.0.113.10:18828/QuestionAudio/4.wav"),
                new ShadowMediaPlayer.MediaInfo(48000, 0));
        HGCircleActivity a = Robolectric.buildActivity(HGCircleActivity.class, circleOf("草房子")).setup().get();
        View page = askPage(a);
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.rvAnswer);
        waitUntil(rows(list, 1));
        // Switching to the answered tab replaces the list. The wait needs both two rows and a
        // visible heard counter, so it cannot pass on the unanswered list.
        tap(page.findViewById(R.id.llAnswered));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return list.getChildCount() == 2 && list.getChildAt(0).findViewById(R.id.tvHeardNum).isShown();
            }
        });
        View answer = list.getChildAt(0);
        assertEquals("林晓作家回答了", text(answer, R.id.tvName));
        assertEquals("书中哪个孩子最像小时候的您？", text(answer, R.id.tvTopContent));
        assertEquals("2人听过", text(answer, R.id.tvHeardNum));
        assertEquals("00:48", text(answer, R.id.tvTime));

        tap(answer.findViewById(R.id.llListenAudioAnswer));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                ImageView state = (ImageView) list.getChildAt(0).findViewById(R.id.ivPlayStatus);
                // Playing is detected by the status icon switching to the stop drawable. The
                // stored heard count then goes from the shown 2 to 3.
                return shadowOf(state.getDrawable()).getCreatedFromResId() == R.drawable.ic_talk_author_answer_listen_reply_stop;
            }
        });
        assertEquals(3, record("questions", "questionId", "4").get("heard").getAsInt());
    }

    @Test
    public void askingWithoutAnAuthorOrTwiceHelpingIsRefused() throws Exception {
        // Uses the second seeded reader, on a book whose circle has no questions and no author.
        loginAs(HONG, "10002", "13800000002");
        HGCircleActivity a = Robolectric.buildActivity(HGCircleActivity.class, circleOf("平凡的世界")).setup().get();
        final View page = askPage(a);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return page.findViewById(R.id.rlEmpty).getVisibility() == View.VISIBLE;
            }
        });
        // the tab tapped again shows the top question's header, which has no question to help up
        tap(page.findViewById(R.id.llUnAnswered));
        // With no top question there is nothing to help up, so this tap starts no screen.
        tap(page.findViewById(R.id.rlHelpTopHome));
        assertNull(shadowOf(a).getNextStartedActivity());
        tap(page.findViewById(R.id.btAskQuestion));
        // An empty question is refused synchronously: the toast is read straight after the tap,
        // with no wait.
        assertEquals("请输入您要提问内容", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.etAddQuestion)).setText("孙少平后来去了哪里？");
        tap(page.findViewById(R.id.btAskQuestion));
        waitUntil(toast("本书当前暂无作者入驻"));
        // Without an author on the book the question is refused, and nothing with this content is
        // stored.
        assertNull(record("questions", "content", "孙少平后来去了哪里？"));

        // 小红 helped the top question up before
        HGCircleActivity b = Robolectric.buildActivity(HGCircleActivity.class, circleOf("草房子")).setup().get();
        View ask = askPage(b);
        waitUntil(rows((RecyclerView) ask.findViewById(R.id.rvAnswer), 1));
        tap(ask.findViewById(R.id.rlHelpTopHome));
        waitUntil(toast("您已经帮他顶过了"));
        // This reader already helped question 1, so a second help is refused and its stored
        // topCount stays at 2.
        assertEquals(2, record("questions", "questionId", "1").get("topCount").getAsInt());
    }
}
