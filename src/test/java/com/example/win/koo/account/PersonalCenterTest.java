package com.example.win.koo.account;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.DevelopingActivity;
import com.example.win.koo.ui.mine.AboutUsActivity;
import com.example.win.koo.ui.mine.BrowseVideoActivity;
import com.example.win.koo.ui.mine.LatestCommentActivity;
import com.example.win.koo.ui.mine.LatestReadActivity;
import com.example.win.koo.ui.mine.PersonalCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A3: the personal centre of user 10001 (follows 2, 1 fan, 2 books read, 2 comments, 2 videos watched). */
public class PersonalCenterTest extends AppTest {

    @Before
    public void loggedIn() throws Exception {
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
    }

    private static void rows(final RecyclerView list, final int n) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
            }
        });
    }

    @Test
    public void centreShowsProfileAndOpensItsLists() throws Exception {
        final PersonalCenterActivity a = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        waitUntil(new Condition() {
            public boolean holds() {
                return "书友小明".equals(((TextView) a.findViewById(R.id.tvNickName)).getText().toString());
            }
        });
        assertEquals("关注：2", ((TextView) a.findViewById(R.id.tvFollow)).getText().toString());
        assertEquals("粉丝：1", ((TextView) a.findViewById(R.id.tvFans)).getText().toString());
        assertEquals("爱读书，爱生活", ((TextView) a.findViewById(R.id.tvIntroduce)).getText().toString());

        Ui.click(a.findViewById(R.id.rlLatestRead));
        assertEquals(LatestReadActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Ui.click(a.findViewById(R.id.rlLatestComment));
        assertEquals(LatestCommentActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Ui.click(a.findViewById(R.id.rlBrowseVideo));
        assertEquals(BrowseVideoActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void latestReadCommentsAndVideosList() throws Exception {
        rows((RecyclerView) Robolectric.buildActivity(LatestReadActivity.class).setup().get()
                .findViewById(R.id.swipe_target), 2);
        rows((RecyclerView) Robolectric.buildActivity(LatestCommentActivity.class).setup().get()
                .findViewById(R.id.swipe_target), 2);
        rows((RecyclerView) Robolectric.buildActivity(BrowseVideoActivity.class).setup().get()
                .findViewById(R.id.swipe_target), 2);
    }

    @Test
    public void aboutUsAndDeveloping() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.tvVersion)).getText().toString().startsWith("当前版本："));
        DevelopingActivity dev = Robolectric.buildActivity(DevelopingActivity.class).setup().get();
        assertTrue(!dev.isFinishing());
    }
}
