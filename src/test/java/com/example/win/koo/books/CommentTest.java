/*
 * Posts comments from two screens and checks the toast, the result and the store. An e-book
 * comment is written from the page of a book that 书友小明 owns, reached through
 * EBookDetailTest.fromHomeList. A goods comment goes through the home screen's hot goods and the
 * product page's comment tab. Counting matching store records shows that a post landed exactly
 * once, or that a refused post added nothing.
 */
package com.example.win.koo.books;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.example.win.koo.R;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.classify.CommentEBookActivity;
import com.example.win.koo.ui.classify.EBookDetailActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;
import com.example.win.koo.ui.classify.WriteCommentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Writing a comment on an e-book (from its page) and on goods (the product page's comment tab). */
public class CommentTest extends BooksTest {

    /** 平凡的世界's e-book page (bought by 书友小明, second of the home screen's 电子书精选): its comment button. */
    private static CommentEBookActivity commentEBook() throws Exception {
        // E-book list 0, row 1 is 平凡的世界. Its write button shows once the page knows the book is
        // owned, so the test waits for it.
        final EBookDetailActivity page = EBookDetailTest.fromHomeList(R.id.mb_book, 0, 1);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return page.findViewById(R.id.btWriteComment).getVisibility() == View.VISIBLE;
            }
        });
        tap(page.findViewById(R.id.btWriteComment));
        return opened(page);
    }

    @Test
    public void eBookCommentIsPosted() throws Exception {
        loginMing();
        final CommentEBookActivity a = commentEBook();
        ((EditText) a.findViewById(R.id.etComment)).setText("  读了三遍，每次都有新感受。 ");
        // The text was set with surrounding spaces, and the store is searched for the trimmed
        // text; the screen also finishes with result code 1.
        tap(a.findViewById(R.id.btCommit));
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
        // The number of reviews is noted before the attempt, so the check below shows that nothing
        // was added.
        int notes = server.data.getAsJsonArray("reviews").size();
        ((EditText) a.findViewById(R.id.etComment)).setText("   ");
        tap(a.findViewById(R.id.btCommit));
        assertEquals("请输入要发布评论内容", ShadowToast.getTextOfLatestToast());
        // Sleeping and then idling the main looper gives any request that was wrongly sent time to
        // finish before the checks.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertEquals(notes, server.data.getAsJsonArray("reviews").size());
    }

    @Test
    public void goodsCommentIsPosted() throws Exception {
        loginMing();
        // the home screen's hot goods (平凡的世界, product 1001), its comment tab
        MainActivity main = main();
        // The hot goods item is tapped only once its name has shown, so the tap opens product
        // 1001.
        waitUntil(shows(main.getWindow().getDecorView(), R.id.scan_txt, "平凡的世界"));
        tap(main.findViewById(R.id.ivHotGoods));
        final ProductDetailActivity product = opened(main);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return ((ViewPager) product.findViewById(R.id.viewPager)).getAdapter() != null;
            }
        });
        tap(product.findViewById(R.id.rbComment));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return product.findViewById(R.id.ivWriteComment) != null;
            }
        });
        tap(product.findViewById(R.id.ivWriteComment));
        final WriteCommentActivity a = opened(product);
        // An empty comment is refused with a toast before the real text is entered.
        tap(a.findViewById(R.id.btCommit));
        assertEquals("请写下您的评论", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.etComment)).setText("包装很好，纸张不错。");
        tap(a.findViewById(R.id.btCommit));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return a.isFinishing();
            }
        });
        // One post lands once in goodsComments and once in userComments.
        assertEquals(1, count("goodsComments", "COMMENT_CONTENT", "包装很好，纸张不错。"));
        assertTrue(count("userComments", "COMMENT_CONTENT", "包装很好，纸张不错。") == 1);
    }
}
