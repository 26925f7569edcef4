package com.example.win.koo.discover;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.store.StoreTest;
import com.example.win.koo.ui.ActivitiesFragment;
import com.example.win.koo.ui.activities.LatestNewsActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.recommend.WebActionActivity;
import com.example.win.koo.ui.recommend.WebActionMiGuActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The latest news, page by page; the web pages and what they ask the app to do (clientjs:// links). */
@Config(qualifiers = "w360dp-h2000dp")
public class NewsAndWebTest extends AppTest {
    /**
     * The user id the logged-in tests pass to loginAs; the cart test finds this user's cart line
     * by comparing it with each row's MD5_USER_ID.
     */
    static final String MING = "d89f3a35931c386956c1a402a8e09941";

    @Before
    public void noOneLoggedIn() throws Exception {
        // Clears every row of the greenDAO user table, so the app sees no logged-in user;
        // addingToTheCartLoggedOutAsksToLogIn depends on this.
        com.example.win.koo.util.greendao.GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
    }

    /** The page as the web view gets it from the server. */
    public static String page(String url) throws Exception {
        // The HTML is read straight from the server, because the shadowed web view is only checked
        // for the URL it was told to load.
        InputStream in = new URL(url).openStream();
        try {
            // readAllBytes reads to the end of the stream and the text is decoded as UTF-8; the
            // finally closes the stream even if reading throws.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /** The page's first clientjs:// link whose call holds the text. */
    public static String link(String html, String holding) {
        Matcher m = Pattern.compile("href=\"(clientjs://[^\"]+)\"").matcher(html);
        while (m.find()) {
            // Only the comparison uses the URL-decoded text, so a plain fragment such as
            // "addShopCart" still matches a percent-encoded call. The href returned is the raw,
            // still-encoded one that the web view would hand its client. Links are tried in page
            // order, and the first match wins.
            if (java.net.URLDecoder.decode(m.group(1), StandardCharsets.UTF_8).contains(holding)) {
                return m.group(1);
            }
        }
        // A page with no matching link fails the test here, naming the missing fragment, rather
        // than later on a null href.
        throw new AssertionError("no link with " + holding);
    }

    /** The user follows a link of the page the web view shows. */
    public static boolean follow(WebView view, String href) {
        // True means the screen's own client took the link instead of letting the view load it, so
        // the tests assert on this result.
        return shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, href);
    }

    @Test
    public void theLatestNewsComePageByPageAndOpenTheirArticle() throws Exception {
        // Reaches the news screen as the market's home page does, by its 资讯 entry.
        LatestNewsActivity a = StoreTest.fromMarket(LatestNewsActivity.class, "资讯");
        RecyclerView list = (RecyclerView) a.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) a.findViewById(R.id.swipeToLoadLayout);
        // The first page shows 10 rows.
        waitUntil(rows(list, 10));
        View newest = list.getChildAt(0);
        assertEquals("书店夜读活动报名", ((TextView) newest.findViewById(R.id.tvTitle)).getText().toString());

        // Starts load-more as a pull-up would. The twelve articles come as 10 and then 2 (12
        // rows), so the next load finds nothing and shows the last-item toast.
        swipe.setLoadingMore(true);
        later(500);
        waitUntil(rows(list, 12));
        swipe.setLoadingMore(true);
        later(500);
        assertEquals("已经是最后一条了", ShadowToast.getTextOfLatestToast());

        tap(newest.findViewById(R.id.llContent));
        WebActionActivity article = opened(a);
        String url = shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("http://www.news-portal.example/html/app/index.html#/news/15", url);
    }

    /** A section of the market, as its home page opens it: its page's button adds the book to the cart. */
    @Test
    public void aSectionPageAddsToTheCart() throws Exception {
        // Logged in as MING, so the cart request can name the user.
        loginAs(MING, "10001", "13800000001");
        WebActionActivity a = StoreTest.fromMarket(WebActionActivity.class, "openSection");
        WebView view = (WebView) a.findViewById(R.id.webView);
        assertEquals("http://www.bookmall.example/html/app/index.html#/section/101", shadowOf(view).getLastLoadedUrl());

        String html = page("http://www.bookmall.example/html/app/page/section/101");
        assertTrue(follow(view, link(html, "\"addShopCart\",\"value\":\"1002\"")));
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return "加入购物车成功".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // Keeps the last cart row for MING and product 1002. If there is none, line stays null and
        // the getAsInt below fails the test.
        JsonObject line = null;
        for (JsonElement e : server.data.getAsJsonArray("shopCart")) {
            JsonObject o = e.getAsJsonObject();
            if (MING.equals(o.get("MD5_USER_ID").getAsString()) && o.get("PRODUCT_ID").getAsInt() == 1002) {
                line = o;
            }
        }
        assertEquals(1, line.get("PRODUCT_QUANTITY").getAsInt());
    }

    /** A section of the market, as its home page opens it: its cart button asks for a login first and adds nothing. */
    @Test
    public void addingToTheCartLoggedOutAsksToLogIn() throws Exception {
        WebActionActivity a = StoreTest.fromMarket(WebActionActivity.class, "openSection");
        String html = page(a.getIntent().getStringExtra("url").replace("index.html#/", "page/"));
        // The cart's size before the tap; it must be the same after the login screen opens.
        int lines = server.data.getAsJsonArray("shopCart").size();
        assertTrue(follow((WebView) a.findViewById(R.id.webView), link(html, "addShopCart")));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Gives any cart request the tap might send time to reach the server before the count is
        // compared.
        Thread.sleep(300);
        assertEquals(lines, server.data.getAsJsonArray("shopCart").size());
    }

    /** The activities tab: its page lists the activities, each opening its section's page; an activity's sign-up opens its partner's page. */
    @Test
    public void theActivitiesTabOpensAnActivitysSection() throws Exception {
        Fragment tab = DiscoverTest.homeTab(R.id.main_tab_activities);
        assertEquals(ActivitiesFragment.class, tab.getClass());
        Activity host = tab.getActivity();
        WebView view = (WebView) tab.getView().findViewById(R.id.webView);
        assertEquals("http://www.reading.example/html/app/index.html#/sectionList", shadowOf(view).getLastLoadedUrl());

        String html = page("http://www.reading.example/html/app/page/sectionList");
        // The activity's link is found by its title text.
        assertTrue(follow(view, link(html, "三体共读打卡")));
        WebActionActivity section = opened(host);
        assertEquals("三体共读打卡", section.getIntent().getStringExtra("title"));
        assertEquals("http://www.reader.example/html/app/index.html#/section/302", section.getIntent().getStringExtra("url"));

        html = page("http://www.reader.example/html/app/page/section/302");
        assertTrue(follow((WebView) section.findViewById(R.id.webView), link(html, "openParty")));
        WebActionMiGuActivity partner = opened(section);
        WebView partnerView = (WebView) partner.findViewById(R.id.webView);
        assertEquals("http://www.reader.example/html/app/index.html#/hotSelling/1008", shadowOf(partnerView).getLastLoadedUrl());
        // the partner's page opens the book's product page
        follow(partnerView, link(page("http://www.reader.example/html/app/page/hotSelling/1008"), "openDetail"));
        assertEquals(1008, shadowOf(partner).getNextStartedActivity().getIntExtra("bookId", 0));
    }
}
