package com.example.win.koo.books;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.example.win.koo.R;
import com.example.win.koo.keys.IntentKeys;
import com.example.win.koo.ui.classify.CommentEBookActivity;
import com.example.win.koo.ui.classify.WriteCommentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D3: writing a comment on an e-book (from its page or the shelf) and on goods (product page). */
public class CommentTest extends BooksTest {

    private static CommentEBookActivity commentEBook() {
        Bundle b = new Bundle();
        b.putInt(IntentKeys.BOOK_ID, 5001);
        b.putInt(IntentKeys.ENEITY_TYPE, 1);
        b.putInt(IntentKeys.ENEITY_ID, 5001);
        b.putString(IntentKeys.COVER_IMG, "http://www.reader.example/cover/book/5001/ebooknormal.png");
        b.putString(IntentKeys.BOOK_NAME, "平凡的世界");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentEBookActivity.class);
        intent.putExtra(IntentKeys.BUNDLE, b);
        return Robolectric.buildActivity(CommentEBookActivity.class, intent).setup().get();
    }

    @Test
    public void eBookCommentIsPosted() throws Exception {
        loginMing();
        final CommentEBookActivity a = commentEBook();
        ((EditText) a.findViewById(R.id.etComment)).setText("  读了三遍，每次都有新感受。 ");
        click(a.findViewById(R.id.btCommit));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return a.isFinishing();
            }
        });
        assertEquals("评论提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shadowOf(a).getResultCode());
        assertEquals(1, count("reviews", "NOTE_CONTENT", "读了三遍，每次都有新感受。"));
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        loginMing();
        CommentEBookActivity a = commentEBook();
        int notes = server.data.getAsJsonArray("reviews").size();
        ((EditText) a.findViewById(R.id.etComment)).setText("   ");
        click(a.findViewById(R.id.btCommit));
        assertEquals("请输入要发布评论内容", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertEquals(notes, server.data.getAsJsonArray("reviews").size());
    }

    @Test
    public void goodsCommentIsPosted() throws Exception {
        loginMing();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteCommentActivity.class);
        intent.putExtra("goodsId", 1002);
        intent.putExtra("entityType", 1);
        intent.putExtra("ENTITY_ID", 5002);
        intent.putExtra("type", 0);
        final WriteCommentActivity a = Robolectric.buildActivity(WriteCommentActivity.class, intent).setup().get();
        click(a.findViewById(R.id.btCommit));
        assertEquals("请写下您的评论", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.etComment)).setText("包装很好，纸张不错。");
        click(a.findViewById(R.id.btCommit));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return a.isFinishing();
            }
        });
        assertEquals(1, count("goodsComments", "COMMENT_CONTENT", "包装很好，纸张不错。"));
        assertTrue(count("userComments", "COMMENT_CONTENT", "包装很好，纸张不错。") == 1);
    }
}
