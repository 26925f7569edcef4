/*
 * Checks the general search's result screen, whose tab views each host a fragment listing the
 * word's matches of one type. The tab helper taps a tab and waits for its fragment's view before
 * returning that fragment's list. showsFirst waits until a reloaded list's first row shows a given
 * text. The tests cover searching per tab, a new word reloading the tabs, paging the video tab by
 * swipe-to-load, counting a played video's view, and following an account with and without a
 * login.
 */
package com.example.win.koo.search;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.basic.lib.ui.BasicRecycleAdapter;
import com.example.win.koo.R;
import com.example.win.koo.bean.SearchResultVideoBean;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.recommend.SearchActivity;
import com.example.win.koo.ui.recommend.SearchResultActivity;
import com.example.win.koo.view.CustomerFragmentTab;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The result screen's four tabs, each searching the word by its type, page by page; follow from a result. */
public class SearchResultTest extends SearchTest {
    /**
     * The followed account's MD5_USER_ID, matched against the follows table.
     */
    static final String XIAOHONG = "9103c8c82514f39d8360c7430c4ee557";

    /** The results of the word, as the user searches it from the home screen's search. */
    private static SearchResultActivity openResults(String word) throws Exception {
        SearchActivity s = searchScreen();
        search(s, word);
        return opened(s);
    }

    /** The list of the tab (shown after the tap). */
    private static RecyclerView tab(SearchResultActivity a, int tabId) throws Exception {
        // A tab's fragment exists only once the tab is chosen, so the tap comes before the wait
        // for its view.
        final CustomerFragmentTab tab = (CustomerFragmentTab) a.findViewById(tabId);
        tap(tab);
        waitUntil(new Condition() {
            public boolean holds() {
                return tab.getmFragment() != null && tab.getmFragment().getView() != null;
            }
        });
        return (RecyclerView) tab.getmFragment().getView().findViewById(R.id.swipe_target);
    }

    /** Waits until the first row's view shows the text (the list reloads and binds again). */
    private static void showsFirst(final RecyclerView list, final int id, final String expected) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() throws Exception {
                // An empty adapter means the reload has not arrived yet. After that, waiting on
                // rows for the current count makes row 0 bound before its text is read, since the
                // list may still show its old binding.
                if (list.getAdapter().getItemCount() == 0) {
                    return false;
                }
                waitUntil(rows(list, list.getAdapter().getItemCount()));
                return expected.equals(text(list, 0, id));
            }
        });
    }

    @Test
    public void eachTabSearchesTheWordByItsType() throws Exception {
        // Logging in first makes the account rows show this user's follow state.
        loginAs(XIAOMING, "10001", "13800000001");
        SearchResultActivity a = openResults("作家");
        waitUntil(new Condition() {
            public boolean holds() {
                // The default tab finds nothing for this word and reports it in a toast, leaving
                // its list empty.
                return "当前暂无数据".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.swipe_target)).getAdapter().getItemCount());

        RecyclerView videos = tab(a, R.id.tabVideo);
        waitUntil(rows(videos, 2));
        assertEquals("如何读《平凡的世界》", text(videos, 0, R.id.id_title));
        RecyclerView users = tab(a, R.id.tabAccount);
        waitUntil(rows(users, 1));
        assertEquals("林晓作家", text(users, 0, R.id.tvName));
        // Reads 已关注 because the logged-in user already follows this account.
        assertEquals("已关注", text(users, 0, R.id.tvFollow));
        RecyclerView activities = tab(a, R.id.tabActivities);
        waitUntil(rows(activities, 1));

        // the box cleared and the search key tapped before the box was touched
        tap(a.findViewById(R.id.ivSearchDel));
        tap(a.findViewById(R.id.ivSearch));
        assertEquals("请输入要搜索内容", ShadowToast.getTextOfLatestToast());
        // a new word reloads the tab shown, and each other tab when it is chosen again
        search(a, "读");
        // The shown tab reloads at once with the new word's two activities; the video tab reloads
        // only when it is chosen again.
        waitUntil(rows(activities, 2));
        videos = tab(a, R.id.tabVideo);
        waitUntil(rows(videos, 1));
        assertEquals("如何读《平凡的世界》", text(videos, 0, R.id.id_title));
    }

    @Test
    public void videosComePageByPage() throws Exception {
        // Twelve extra videos, NEWS_ID 101 to 112, all carrying the searched word in the title,
        // make more than one page.
        for (int n = 1; n <= 12; n++) {
            JsonObject v = new JsonObject();
            v.addProperty("NEWS_ID", 100 + n);
            v.addProperty("MODEL", "video");
            v.addProperty("NEWS_TYPE", 2);
            v.addProperty("NEWS_TITLE", "读书会第" + n + "期");
            v.addProperty("NEWS_AUTHOR", "编辑部");
            server.data.getAsJsonArray("news").add(v);
        }
        SearchResultActivity a = openResults("读书会");
        RecyclerView videos = tab(a, R.id.tabVideo);
        // The first page holds 10; the load-more flag asks for the next page, and later(600) runs
        // before the wait for all 12.
        waitUntil(rows(videos, 10));
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) videos.getParent();
        swipe.setLoadingMore(true);
        later(600);
        waitUntil(rows(videos, 12));
        SearchResultVideoBean.ContentBean.DataBean eleventh =
                (SearchResultVideoBean.ContentBean.DataBean) ((BasicRecycleAdapter) videos.getAdapter()).getItem(10);
        // Index 10 holds the eleventh video added, so the results keep insertion order here.
        assertEquals("读书会第11期", eleventh.getNEWS_TITLE());
        // played from the results, the video counts the view
        final int first = ((SearchResultVideoBean.ContentBean.DataBean) ((BasicRecycleAdapter) videos.getAdapter()).getItem(0)).getNEWS_ID();
        tap(videos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.id_img));
        opened(a);
        waitUntil(new Condition() {
            public boolean holds() {
                // The news record is looked up with its id as a string, "" + first, and gains
                // CLICK_COUNT once the play is counted.
                return record("news", "NEWS_ID", "" + first).has("CLICK_COUNT");
            }
        });
    }

    @Test
    public void followAnAccountFromTheResults() throws Exception {
        loginAs(XIAOMING, "10001", "13800000001");
        SearchResultActivity a = openResults("小红");
        RecyclerView users = tab(a, R.id.tabAccount);
        waitUntil(rows(users, 1));
        // The logged-in user does not follow this account yet.
        assertEquals("+关注", text(users, 0, R.id.tvFollow));
        tap(users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFollow));
        // The tap stores the follow, and the row reloads to show the followed state.
        showsFirst(users, R.id.tvFollow, "已关注");
        boolean stored = false;
        for (JsonElement e : server.data.getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            stored |= XIAOMING.equals(f.get("user").getAsString()) && XIAOHONG.equals(f.get("follow").getAsString());
        }
        assertTrue(stored);
    }

    @Test
    public void followWithoutLoginAsksForItAndTheResultsFollowTheLogin() throws Exception {
        SearchResultActivity a = openResults("作家");
        RecyclerView users = tab(a, R.id.tabAccount);
        waitUntil(rows(users, 1));
        assertEquals("+关注", text(users, 0, R.id.tvFollow));
        // Without a login, the follow tap opens the login screen instead of following.
        tap(users.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvFollow));
        LoginActivity l = opened(a);
        ((EditText) l.findViewById(R.id.etAccount)).setText("13800000001");
        ((EditText) l.findViewById(R.id.etPwd)).setText("123456");
        // After the login, the results that are still open ask again and now show that user
        // already following the account.
        tap(l.findViewById(R.id.btLogin));
        // 书友小明 follows 林晓作家: the list asks again as him
        showsFirst(users, R.id.tvFollow, "已关注");
    }
}
