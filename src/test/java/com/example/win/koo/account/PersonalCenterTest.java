/*
 * Checks user 10001's personal centre and two entries of the home drawer, comparing on-screen
 * texts with the fake server's data. The centre test waits for the profile to load, checks its
 * texts, then opens the latest-read, latest-comment and browsed-video lists and waits for their
 * row counts. The other test opens the about-us screen and the points entry, which leads to a
 * placeholder screen.
 */
package com.example.win.koo.account;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.DevelopingActivity;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.mine.AboutUsActivity;
import com.example.win.koo.ui.mine.PersonalCenterActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The personal centre of user 10001 (follows 2, 1 fan, 2 books read, 2 comments, 2 videos watched). */
public class PersonalCenterTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
    }

    /** The list of the screen the centre's entry opens has its n rows. */
    private static void rows(PersonalCenterActivity centre, int entry, int n) throws Exception {
        // Taps the entry, takes the activity it started and waits until that activity's
        // swipe_target list reaches n rows. The centre stays under it, so the next entry can be
        // tapped on the same centre.
        tap(centre.findViewById(entry));
        Activity a = opened(centre);
        waitUntil(rows((RecyclerView) a.findViewById(R.id.swipe_target), n));
    }

    @Test
    public void centreShowsProfileAndOpensItsLists() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.rvHead));
        final PersonalCenterActivity a = opened(market);
        // The nickname arrives from a load, so the test waits for it. The follow, fan and
        // introduction texts are then checked at once, on the assumption that they are set no
        // later than the nickname.
        waitUntil(new Condition() {
            public boolean holds() {
                return "书友小明".equals(((TextView) a.findViewById(R.id.tvNickName)).getText().toString());
            }
        });
        assertEquals("关注：2", ((TextView) a.findViewById(R.id.tvFollow)).getText().toString());
        assertEquals("粉丝：1", ((TextView) a.findViewById(R.id.tvFans)).getText().toString());
        assertEquals("爱读书，爱生活", ((TextView) a.findViewById(R.id.tvIntroduce)).getText().toString());

        rows(a, R.id.rlLatestRead, 2);
        rows(a, R.id.rlLatestComment, 2);
        rows(a, R.id.rlBrowseVideo, 2);
    }

    @Test
    public void aboutUsShowsTheVersionAndPointsAwaitTheirScreen() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.tvAboutUs));
        AboutUsActivity about = opened(market);
        assertEquals("关于我们", text(about.getWindow().getDecorView(), R.id.com_title));
        assertEquals("当前版本：1.0", text(about.getWindow().getDecorView(), R.id.tvVersion));
        // The points entry has no screen of its own: it opens DevelopingActivity, titled 敬请期待.
        tap(market.findViewById(R.id.rlIntegral));
        DevelopingActivity developing = opened(market);
        assertEquals("敬请期待", text(developing.getWindow().getDecorView(), R.id.com_title));
    }
}
