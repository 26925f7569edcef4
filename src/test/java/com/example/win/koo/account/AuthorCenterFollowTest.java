/*
 * Logs in as user 10001, reaches the author centre through the author button of a book page, and
 * checks the header's name, follow button and follow count. It then unfollows through the
 * confirmation dialog and checks both the screen and the server's store. In the store, only the
 * logged-in user's follow record is removed, and another user's follow of the same author stays.
 */
package com.example.win.koo.account;

import android.widget.TextView;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.author.AuthorCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The author centre's header (author 林晓作家, followed by 10001 and 10004), opened from a book page. */
public class AuthorCenterFollowTest extends AppTest {

    @Test
    public void headerShowsAuthorAndUnfollows() throws Exception {
        // fromBookPage only returns the intent that the author button started, so the author
        // centre is built from that intent here, as the system would create it.
        loginAs(FollowTest.XIAOMING, "10001", "13800000001");
        // 草房子's page, its author's name
        AuthorCenterActivity a = Robolectric.buildActivity(AuthorCenterActivity.class,
                fromBookPage("草房子", R.id.bs_book_author)).setup().get();
        final TextView concern = (TextView) a.findViewById(R.id.ac_concern);
        final TextView count = (TextView) a.findViewById(R.id.ac_concern_count);
        // The follow state comes from a server answer on another thread, so the header is read
        // only once the button shows that the author is followed.
        waitUntil(new Condition() {
            public boolean holds() {
                return "已关注".equals(concern.getText().toString());
            }
        });
        assertEquals("林晓作家", ((TextView) a.findViewById(R.id.ac_name)).getText().toString());
        assertEquals("3关注", count.getText().toString());

        // Tapping a followed author's button asks for confirmation, and only the dialog's sure
        // button sends the unfollow.
        tap(concern);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dia_sure));
        waitUntil(new Condition() {
            public boolean holds() {
                return "+关注".equals(concern.getText().toString());
            }
        });
        // The count drops by one, from 3 to 2, once the unfollow is answered.
        assertEquals("2关注", count.getText().toString());
        assertFalse(FollowTest.follows(FollowTest.XIAOMING, FollowTest.LINXIAO));
        assertTrue(FollowTest.follows("9103c8c82514f39d8360c7430c4ee557", FollowTest.LINXIAO));
    }
}
