package com.example.win.koo.discover;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.RecommendFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The discover tab (of the home screen MainActivity) lists the videos and news of the category chosen in its two strips. */
@Config(qualifiers = "w360dp-h2000dp")
public class DiscoverTest extends AppTest {

    static Condition shows(final RecyclerView rv, final int row, final int id, final String text) {
        return new Condition() {
            @Override
            public boolean holds() {
                return rv.getChildCount() > row && text.equals(text(rv.getChildAt(row), id));
            }
        };
    }

    /** The home screen's tab, as the user opens it. */
    public static Fragment homeTab(int tabId) throws Exception {
        MainActivity main = main();
        // the first tab shows at the start
        assertEquals(RecommendFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.main_content).getClass());
        tap(main.findViewById(tabId));
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content);
    }

    @Test
    public void theListFollowsTheChosenCategories() throws Exception {
        View v = homeTab(R.id.main_tab_discover).getView();
        RecyclerView first = (RecyclerView) v.findViewById(R.id.rvRanking);
        final RecyclerView second = (RecyclerView) v.findViewById(R.id.rvSecondRanking);
        final RecyclerView list = (RecyclerView) v.findViewById(R.id.swipe_target);

        // at first: 视频, its first kind 读书, and that kind's two videos
        waitUntil(shows(list, 0, R.id.id_title, "如何读《平凡的世界》"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("林晓作家", text(list.getChildAt(0), R.id.id_author));
        assertEquals(2, first.getAdapter().getItemCount());
        assertEquals("文创", text(second.getChildAt(1), R.id.tvName));

        tap(second.getChildAt(1).findViewById(R.id.tvName));
        waitUntil(shows(list, 0, R.id.id_title, "故宫书签的制作"));
        assertEquals(1, list.getAdapter().getItemCount());

        // 资讯: its one kind 新闻, the first page of its twelve articles
        tap(first.getChildAt(1).findViewById(R.id.tvName));
        waitUntil(shows(second, 0, R.id.tvName, "新闻"));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return list.getAdapter().getItemCount() == 10;
            }
        });
        assertEquals(1, second.getAdapter().getItemCount());
    }
}
