/*
 * Exercises topics end to end: reading and liking a topic and its replies, reporting a reply,
 * opening a reply in full, writing a reply with a photo, creating topics from a book's circle and
 * from the author mode, and opening a topic photo full size. `topic` reaches a topic through the
 * reader's own circle list, `pickPicture` feeds a generated PNG back as the picker's result, and
 * `served` checks that an uploaded photo's URL answers over HTTP. Screens launched for a result
 * are built from the recorded intent, and their result is handed back with `receiveResult` so the
 * calling screen reloads.
 */
package com.example.win.koo.circle;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.example.win.koo.R;
import com.example.win.koo.authors.AuthorIndexTest;
import com.example.win.koo.bean.CreateTopicChooseBookResponseBean;
import com.example.win.koo.ui.author.index.AuthorIndexActivity;
import com.example.win.koo.ui.mine.PersonCenterHGCircleActivity;
import com.example.win.koo.ui.recommend.CreateTopicActivity;
import com.example.win.koo.ui.recommend.HGCircleActivity;
import com.example.win.koo.ui.recommend.PictureDetailActivity;
import com.example.win.koo.ui.recommend.TopicActivity;
import com.example.win.koo.ui.recommend.TopicCommentActivity;
import com.example.win.koo.ui.recommend.TopicDetailWriteCommentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.wasabeef.richeditor.RichEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A topic, its replies (likes, reports, writing one with a photo), opening a topic. */
public class TopicTest extends CircleTest {
    /** 林晓作家 (10003), the author of 草房子, has read 古文观止. */
    private static final String LINXIAO = "f5dffc111454b227fbcdf36178dfe6ac";

    /** A topic the reader opened or replied to, as the reader's circle (home drawer) lists it: its row tapped. */
    private static TopicActivity topic(final String title) throws Exception {
        PersonCenterHGCircleActivity circle = MyCircleTest.myCircle();
        final ViewPager pager = (ViewPager) circle.findViewById(R.id.viewPager);
        final View[] row = new View[1];
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // The pager has no adapter until the circle's tabs are built, so that is checked
                // before asking for page 0. The matching view is stored in `row[0]` as a side
                // effect, because the anonymous class can only write through a final array.
                View topics = pager.getAdapter() == null ? null : page(pager, 0);
                return topics != null && (row[0] = withText(topics, title)) != null;
            }
        });
        // `withText` finds the title's own view. The loop climbs its parents up to the row's
        // `rlContent` container, which is the view that gets tapped.
        while (row[0].getId() != R.id.rlContent) {
            row[0] = (View) row[0].getParent();
        }
        tap(row[0]);
        return opened(circle);
    }

    /** The picture picker (opened by the add-photo button) hands back one picture file. */
    private static void pickPicture(Activity a, int addButton) throws Exception {
        // Both permissions are granted before the tap so it reaches the picker; the next line
        // expects a started-for-result intent to be there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        tap(a.findViewById(addButton));
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // `nanoTime` in the name keeps each call's file separate when a test picks more than once.
        File picture = new File(a.getCacheDir(), "photo" + System.nanoTime() + ".png");
        FileOutputStream out = new FileOutputStream(picture);
        // Compresses a 40 by 30 ARGB bitmap as PNG, so the picker hands back a real image file;
        // PNG ignores the quality value of 100.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        // Returns RESULT_OK with a one-path list under `select_result` to the exact intent the add
        // button started.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
    }

    /**
     * Opens a connection to the URL and returns its HTTP status code; the tests expect 200 for an
     * uploaded photo.
     */
    private static int served(String url) throws Exception {
        return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode();
    }

    @Test
    public void likeTheTopicAndAReplyAndReportOne() throws Exception {
        loginMing();
        final TopicActivity a = topic("读完《草房子》，你最喜欢哪个人物？");
        final RecyclerView replies = (RecyclerView) a.findViewById(R.id.rvComment);
        waitUntil(rows(replies, 2));
        // Reads the header through the decor view, since the title, like count and reply count are
        // outside the replies list.
        assertEquals("读完《草房子》，你最喜欢哪个人物？", text(a.getWindow().getDecorView(), R.id.tvTopicTitle));
        assertEquals("1人点赞", text(a.getWindow().getDecorView(), R.id.tvAttentionNum));
        assertEquals("评论（2）", text(a.getWindow().getDecorView(), R.id.tvReplyNumTitle));
        // newest reply first: the author's, with its photo
        View author = replies.getChildAt(0);
        assertEquals("林晓作家", text(author, R.id.tvName));
        assertEquals(View.VISIBLE, author.findViewById(R.id.tvState).getVisibility());
        assertEquals(View.VISIBLE, author.findViewById(R.id.ivPhoto).getVisibility());
        assertEquals("1", text(replies.getChildAt(1), R.id.tvLike));

        tap(a.findViewById(R.id.ivLikeTopic));
        waitUntil(toast("点赞成功"));
        assertEquals("2人点赞", text(a.getWindow().getDecorView(), R.id.tvAttentionNum));
        // Liking adds "10001" to topic 2's stored likedBy array, and the shown count moves from 1
        // to 2.
        assertTrue(contains(record("topics", "TopicId", "2").getAsJsonArray("likedBy"), "10001"));

        // Row 1 already has one like from this reader, so tapping it toggles the like off. The
        // wait needs two rows and "0", since the list is redrawn after the change.
        tap(replies.getChildAt(1).findViewById(R.id.llLike));
        waitUntil(toast("取消点赞成功"));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return replies.getChildCount() == 2 && "0".equals(text(replies.getChildAt(1), R.id.tvLike));
            }
        });

        // report the author's reply: "I have something to say" needs words
        tap(replies.getChildAt(0).findViewById(R.id.tvReport));
        // Reasons are read from the report popup. Picking the fifth one (index 4) enables the
        // free-text field and is stored as ViolationType 4.
        final RecyclerView reasons = (RecyclerView) popupView(R.id.rvReport);
        waitUntil(rows(reasons, 5));
        tap(reasons.getChildAt(4).findViewById(R.id.rlReport));
        EditText words = (EditText) popupView(R.id.etReportInput);
        assertTrue(words.isEnabled());
        // Submitting with empty words is refused synchronously; the toast is read with no wait.
        popupView(R.id.tvReport).performClick();
        assertEquals("请输入您要举报的内容", ShadowToast.getTextOfLatestToast());
        words.setText("与话题无关");
        popupView(R.id.tvReport).performClick();
        waitUntil(toast("举报成功"));
        // The stored report ties reply 12 to informer 10001 and violator 10003, the reply's
        // author, with the typed message.
        JsonObject report = record("topicReports", "CommentID", "12");
        assertEquals(4, report.get("ViolationType").getAsInt());
        assertEquals("10001", report.get("InformerID").getAsString());
        assertEquals("10003", report.get("ViolatorID").getAsString());
        assertEquals("与话题无关", report.get("Msg").getAsString());
    }

    @Test
    public void aReplyWholeIsLiked() throws Exception {
        loginMing();
        TopicActivity a = topic("读完《草房子》，你最喜欢哪个人物？");
        RecyclerView replies = (RecyclerView) a.findViewById(R.id.rvComment);
        waitUntil(rows(replies, 2));
        // Tapping the reply's text opens its full view for replyId "12".
        tap(replies.getChildAt(0).findViewById(R.id.tvContent));
        final TopicCommentActivity c = opened(a);
        assertEquals("12", c.getIntent().getStringExtra("replyId"));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return "林晓作家".equals(text(c.getWindow().getDecorView(), R.id.tvName));
            }
        });
        // The full HTML text is checked by its opening only; the assertion message carries the
        // whole text if it fails.
        String whole = text(c.getWindow().getDecorView(), R.id.tvHtmlContent);
        assertTrue(whole, whole.startsWith("谢谢大家喜欢这些孩子，油麻地的秋天是这样的："));
        tap(c.findViewById(R.id.rlLike));
        waitUntil(toast("点赞成功"));
        assertTrue(contains(record("topicComments", "replyId", "12").getAsJsonArray("likedBy"), "10001"));
    }

    @Test
    public void writeAReplyWithAPhoto() throws Exception {
        // 小红's own topic
        loginAs(HONG, "10002", "13800000002");
        TopicActivity a = topic("杜小康放鸭的那段让我想起了童年");
        final RecyclerView replies = (RecyclerView) a.findViewById(R.id.rvComment);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // With zero replies `rows` cannot be used, so the header's count "评论（0）" is what
                // marks the load as done.
                return "评论（0）".equals(text(replies.getRootView(), R.id.tvReplyNumTitle));
            }
        });
        tap(a.findViewById(R.id.btWriteComment));
        ShadowActivity.IntentForResult write = shadowOf(a).getNextStartedActivityForResult();
        // The write screen is built from the recorded for-result intent; the topic screen stays
        // where it is until the result is handed back.
        final TopicDetailWriteCommentActivity w = Robolectric.buildActivity(TopicDetailWriteCommentActivity.class, write.intent).setup().get();
        assertEquals("杜小康放鸭的那段让我想起了童年", text(w.getWindow().getDecorView(), R.id.tvContent));
        tap(w.findViewById(R.id.tvPublish));
        assertEquals("请输入要发布评论内容", ShadowToast.getTextOfLatestToast());

        // the editor's page has loaded; a picked photo is uploaded and put into the editor
        final RichEditor editor = (RichEditor) w.findViewById(R.id.richEditor);
        // The shadow WebView loads no page, so the page-finished callback is invoked by hand to
        // mark the editor's page as loaded.
        shadowOf(editor).getWebViewClient().onPageFinished(editor, "file:///android_asset/editor.html");
        pickPicture(w, R.id.ivAddPhoto);
        // Captures the first quoted argument of `RE.insertImage`, the uploaded photo's URL, from
        // the editor's JavaScript. `reset` lets the same matcher be reused on each poll.
        final Matcher inserted = Pattern.compile("RE.insertImage\\('([^']+)'").matcher("");
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                String js = shadowOf(editor).getLastEvaluatedJavascript();
                return js != null && inserted.reset(js).find();
            }
        });
        // `group(1)` reads the match from the last successful `find` in the condition.
        String photo = inserted.group(1);
        assertEquals(200, served(photo));
        // what the editor's page reports back as its content
        editor.setHtml("<p>放鸭的日子真苦</p><img src=\"" + photo + "\">");
        tap(w.findViewById(R.id.tvPublish));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return w.isFinishing();
            }
        });
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(w).getResultCode());

        // Handing RESULT_OK back to the topic screen makes it load its replies again, which now
        // include the new one.
        shadowOf(a).receiveResult(write.intent, Activity.RESULT_OK, null);
        waitUntil(rows(replies, 1));
        // The new reply's row shows its text followed by "[详情]", with its photo visible.
        assertEquals("放鸭的日子真苦[详情]", text(replies.getChildAt(0), R.id.tvContent));
        assertEquals(View.VISIBLE, replies.getChildAt(0).findViewById(R.id.ivPhoto).getVisibility());
    }

    @Test
    public void openATopicWithAPhotoInABooksCircle() throws Exception {
        loginMing();
        HGCircleActivity circle = Robolectric.buildActivity(HGCircleActivity.class, circleOf("草房子")).setup().get();
        final RecyclerView topics = (RecyclerView) page((ViewPager) circle.findViewById(R.id.viewPager), 0).findViewById(R.id.rvTopic);
        waitUntil(rows(topics, 3));
        tap(circle.findViewById(R.id.btCreateTopic));
        ShadowActivity.IntentForResult create = shadowOf(circle).getNextStartedActivityForResult();
        final CreateTopicActivity c = Robolectric.buildActivity(CreateTopicActivity.class, create.intent).setup().get();
        // The create screen opens with the circle's book name already filled in.
        assertEquals("草房子", text(c.getWindow().getDecorView(), R.id.etBookName));
        tap(c.findViewById(R.id.tvPublish));
        assertEquals("请输入要发布话题内容", ShadowToast.getTextOfLatestToast());

        ((EditText) c.findViewById(R.id.etContent)).setText("油麻地的孩子们，你最想和谁做朋友？");
        pickPicture(c, R.id.ivAddPhoto);
        // Waits until the picked photo shows in the create screen's photo strip before publishing.
        waitUntil(rows((RecyclerView) c.findViewById(R.id.rvPhoto), 1));
        tap(c.findViewById(R.id.tvPublish));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return c.isFinishing();
            }
        });
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject made = record("topics", "TopicContent", "油麻地的孩子们，你最想和谁做朋友？");
        // The new topic is stored under bookId 5007, the circle's book, with one image URL that
        // must answer with 200.
        assertEquals("5007", made.get("bookId").getAsString());
        JsonArray photos = made.getAsJsonArray("TopicImage");
        assertEquals(1, photos.size());
        assertEquals(200, served(photos.get(0).getAsString()));

        // back in the circle the list is loaded again: the new topic after the pinned one
        shadowOf(circle).receiveResult(create.intent, Activity.RESULT_OK, null);
        waitUntil(rows(topics, 4));
        assertEquals("油麻地的孩子们，你最想和谁做朋友？", text(topics.getChildAt(1), R.id.tvName));
        assertEquals(1, ((RecyclerView) topics.getChildAt(1).findViewById(R.id.rvPhoto)).getChildCount());
    }

    @Test
    public void aTopicNeedsABookAndAtMost200Words() throws Exception {
        // the add button of the author mode's topics, where the book is to be chosen
        loginAs(LINXIAO, "10003", "13800000003");
        final AuthorIndexActivity author = AuthorIndexTest.open();
        // the tabs lead somewhere once the author's space has loaded
        waitUntil(new Condition() {
            public boolean holds() {
                // The tabs are tapped only after the author's space has loaded, which is marked by
                // `getAuthorId` returning non-null.
                return author.getAuthorId() != null;
            }
        });
        tap(author.findViewById(R.id.main_tab_ask));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return author.findViewById(R.id.aa_add) != null;
            }
        });
        // The add button exists only once the ask tab's content is attached, so it is polled for
        // before tapping.
        tap(author.findViewById(R.id.aa_add));
        final CreateTopicActivity c = opened(author);
        EditText content = (EditText) c.findViewById(R.id.etContent);
        content.setText("孙少平在煤矿的那几年写得真好");
        tap(c.findViewById(R.id.tvPublish));
        // Without a chosen book, publishing is refused even though there is content.
        assertEquals("请选择话题相关的图书", ShadowToast.getTextOfLatestToast());

        // the books 林晓 has read
        final Dialog[] books = new Dialog[1];
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // Each poll taps the chooser and keeps the newest dialog only if its list holds
                // exactly one book. Otherwise it dismisses that dialog, so dialogs shown before
                // the books load do not pile up.
                tap(c.findViewById(R.id.etChooseBook));
                books[0] = ShadowDialog.getLatestDialog();
                if (((ListView) books[0].findViewById(R.id.dcb_lv)).getAdapter().getCount() == 1) {
                    return true;
                }
                books[0].dismiss();
                return false;
            }
        });
        ListView list = (ListView) books[0].findViewById(R.id.dcb_lv);
        assertEquals("古文观止", ((CreateTopicChooseBookResponseBean) list.getAdapter().getItem(0)).getBookName());
        // Selects position 0 (id 0), which puts that book's name into the book field.
        list.performItemClick(null, 0, 0);
        assertEquals("古文观止", text(c.getWindow().getDecorView(), R.id.etBookName));

        StringBuilder tooLong = new StringBuilder();
        // Builds 201 copies of one character, one more than the 200 allowed, so publishing is
        // refused with the length toast.
        for (int n = 0; n < 201; n++) {
            tooLong.append('字');
        }
        content.setText(tooLong);
        tap(c.findViewById(R.id.tvPublish));
        assertEquals("请限制文字在200字以内", ShadowToast.getTextOfLatestToast());

        content.setText("孙少平在煤矿的那几年写得真好");
        tap(c.findViewById(R.id.tvPublish));
        waitUntil(toast("发布成功"));
        // The shorter text publishes, stored with bookId 5009, the id of the chosen book.
        assertEquals("5009", record("topics", "TopicContent", "孙少平在煤矿的那几年写得真好").get("bookId").getAsString());
    }

    @Test
    public void aTopicsPhotoOpensFullSize() throws Exception {
        loginMing();
        TopicActivity a = topic("《草房子》写作二十年，欢迎大家来聊聊油麻地");
        RecyclerView photos = (RecyclerView) a.findViewById(R.id.rvTopicPhoto);
        waitUntil(rows(photos, 2));
        tap(photos.getChildAt(1).findViewById(R.id.ivCover));
        PictureDetailActivity p = opened(a);
        // Tapping the second photo (index 1) opens the viewer at position 2 of 2.
        assertEquals("2/2", text(p.getWindow().getDecorView(), R.id.tvNum));
    }
}
