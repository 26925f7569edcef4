/*
 * Tests user 10001's follows and fans lists through the personal centre, checking each screen and
 * the stub server's follows array. Each test first keeps the logged-in user. centre() opens the
 * personal centre from the home drawer's head, and listOf taps one of the centre's counts to open
 * MyFollowsActivity. follows() reads the server's store directly, so it can confirm that a change
 * made on screen reached the server.
 */
package com.example.win.koo.account;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.mine.MyFollowsActivity;
import com.example.win.koo.ui.mine.PersonalCenterActivity;
import com.example.win.koo.ui.mine.PersonalCenterDisplayActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Follows and fans of user 10001 (follows 10003 and 10004; 10002 follows 10001). */
public class FollowTest extends AppTest {
    /**
     * These MD5 ids are matched against the user and follow fields of the store's follows records.
     */
    static final String XIAOMING = "d89f3a35931c386956c1a402a8e09941";
    static final String XIAOHONG = "9103c8c82514f39d8360c7430c4ee557";
    static final String LINXIAO = "f5dffc111454b227fbcdf36178dfe6ac";

    @Before
    public void loggedIn() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
    }

    /**
     * True when any follows record has who as its user and whom as its follow, and false when none
     * matches.
     */
    static boolean follows(String who, String whom) {
        for (JsonElement e : server.data.getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            if (who.equals(f.get("user").getAsString()) && whom.equals(f.get("follow").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The logged-in user's personal centre, from the home drawer's head, once its profile has come. */
    static PersonalCenterActivity centre() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.rvHead));
        // opened waits until the market has started the centre's intent, then creates that screen
        // from it.
        final PersonalCenterActivity a = opened(market);
        waitUntil(new Condition() {
            public boolean holds() {
                // The nickname is empty until the profile answer arrives, so a non-empty nickname
                // shows that the centre is filled.
                return ((TextView) a.findViewById(R.id.tvNickName)).getText().length() > 0;
            }
        });
        return a;
    }

    /** The list the centre's follows or fans count opens. */
    private static MyFollowsActivity listOf(int entry) throws Exception {
        PersonalCenterActivity centre = centre();
        tap(centre.findViewById(entry));
        return opened(centre);
    }

    @Test
    public void unfollowFromMyFollows() throws Exception {
        RecyclerView list = (RecyclerView) listOf(R.id.tvFollow).findViewById(R.id.swipe_target);
        // rows also lays the list out, so getChildAt(0) below is a real row that can be read and
        // tapped.
        waitUntil(rows(list, 2));
        TextView first = (TextView) list.getChildAt(0).findViewById(R.id.tvAddFollow);
        assertEquals("已关注", first.getText().toString());
        // Unfollowing asks for confirmation first, and the dialog's sure button sends it.
        tap(first);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dia_sure));
        // The unfollowed user's row leaves the list, so two rows become one.
        waitUntil(rows(list, 1));
        assertFalse(follows(XIAOMING, LINXIAO));
    }

    /** A fan (小红, not followed back) in the fans list, then followed from her page, which her row opens. */
    @Test
    public void followAFanFromHerPage() throws Exception {
        MyFollowsActivity fansList = listOf(R.id.tvFans);
        RecyclerView list = (RecyclerView) fansList.findViewById(R.id.swipe_target);
        // The user has exactly one fan, and that fan is not followed back.
        waitUntil(rows(list, 1));
        assertEquals("小红", ((TextView) list.getChildAt(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("+关注", ((TextView) list.getChildAt(0).findViewById(R.id.tvAddFollow)).getText().toString());
        // Tapping the row's content area opens the fan's own page.
        tap(list.getChildAt(0).findViewById(R.id.llContent));
        PersonalCenterDisplayActivity a = opened(fansList);
        final TextView follow = (TextView) a.findViewById(R.id.tvAddFollow);
        final TextView fans = (TextView) a.findViewById(R.id.tvFans);
        // The page fills from a server answer, so the nickname is awaited before the follow button
        // and fans count are read.
        waitUntil(shows(a.getWindow().getDecorView(), R.id.tvNickName, "小红"));
        assertEquals("+关注", follow.getText().toString());
        assertEquals("粉丝：0", fans.getText().toString());
        tap(follow);
        // The button and the fans count both change after the follow, with the count going from 0
        // to 1, so the test waits for both.
        waitUntil(new Condition() {
            public boolean holds() {
                return "已关注".equals(follow.getText().toString()) && "粉丝：1".equals(fans.getText().toString());
            }
        });
        assertTrue(follows(XIAOMING, XIAOHONG));
    }
}
