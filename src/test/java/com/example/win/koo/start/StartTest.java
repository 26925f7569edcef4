/*
 * Covers the start of the app. The splash screen leads to the guide on a first run and to the
 * market after that, and the guide's start button appears on its last page even after the screen
 * is recreated. An update offer leads on whichever way it is closed, and a denied permission is
 * explained and asked for again. The market and home screens open their own sections. Most tests
 * grant the four permissions the splash asks for before building it, and move the clock with
 * later(3000) where the splash or guide waits. The one test that raises the server's version sets
 * it back in a finally block.
 */
package com.example.win.koo.start;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.PopupWindow;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.LinkPageActivity;
import com.example.win.koo.ui.MainActivity;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.SplashActivity;
import com.example.win.koo.ui.activities.OrderActivity;
import com.example.win.koo.ui.mine.LoginActivity;
import com.example.win.koo.ui.mine.MyIntegralActivity;
import com.example.win.koo.discover.NewsAndWebTest;
import com.example.win.koo.ui.recommend.ReadListenClassifyActivity;
import com.example.win.koo.ui.recommend.WebActionActivity;
import com.example.win.koo.util.greendao.GreenDaoHelper;
import com.example.win.koo.util.update.AppUpdate;
import com.example.win.koo.view.MainBtn;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S1 and S2: the start leads to the guide on the first run and to the market after; the drawer opens its screens. */
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsTheGuideAndTheSecondTheMarket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without these grants the splash starts a screen that asks for them instead of going on,
        // as the last test shows.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the clock past the splash's wait before looking for the screen it started.
        later(3000);
        Activity link = opened(first);
        assertEquals(LinkPageActivity.class, link.getClass());
        // the guide's last page, its video: the start button shows after 3 s and leads to the market
        View start = link.findViewById(R.id.btStart);
        assertEquals(View.GONE, start.getVisibility());
        ViewPager pages = (ViewPager) link.findViewById(R.id.viewPager);
        // Steps one page at a time up to index 4, the last guide page, where the start button
        // belongs.
        while (pages.getCurrentItem() < 4) {
            pages.setCurrentItem(pages.getCurrentItem() + 1);
        }
        // A further 3 s must pass on the last page before the start button turns visible.
        later(3000);
        assertEquals(View.VISIBLE, start.getVisibility());
        tap(start);
        assertEquals(MarketActivity.class.getName(), shadowOf(link).getNextStartedActivity().getComponent().getClassName());
        // The start button both starts the market and finishes the guide.
        assertTrue(link.isFinishing());
        // A second splash in the same run goes straight to the market, because the guide has
        // already been shown once.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        later(3000);
        assertEquals(MarketActivity.class, opened(second).getClass());
    }

    @Test
    public void theGuideGoesOnAfterThePhoneTurns() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        final SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        later(3000);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return shadowOf(first).peekNextStartedActivity() != null;
            }
        });
        ActivityController<LinkPageActivity> guide = Robolectric.buildActivity(LinkPageActivity.class,
                shadowOf(first).getNextStartedActivity()).setup();
        // recreate tears the guide down and builds it again, as a rotation does. guide.get() then
        // returns the new instance, and the button must still appear in it.
        guide.recreate();
        ViewPager pages = (ViewPager) guide.get().findViewById(R.id.viewPager);
        while (pages.getCurrentItem() < 4) {
            pages.setCurrentItem(pages.getCurrentItem() + 1);
        }
        later(3000);
        assertEquals(View.VISIBLE, guide.get().findViewById(R.id.btStart).getVisibility());
    }

    @Test
    public void leavingTheSplashOpensNothingLater() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The splash is left before the version check answers, and the test then waits for that
        // answer to arrive. A splash that is gone must start nothing even after its wait has
        // passed.
        Activity splash = leftBeforeItsAnswers(new Intent(app, SplashActivity.class));
        later(3000);
        waitUntil(answered("VERSION_UPDATE"));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aNewerVersionOffersTheDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // A LATEST_VERSION above the app's own makes the splash offer the update; finally sets it
        // back to 1.0 for the tests that follow.
        server.data.getAsJsonObject("version").addProperty("LATEST_VERSION", "2.0");
        // the device has its download manager and download folder
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        downloads.applicationInfo = new ApplicationInfo();
        downloads.applicationInfo.packageName = downloads.packageName;
        shadowOf(app.getPackageManager()).installPackage(downloads);
        new File(Environment.getExternalStorageDirectory(), "Download").mkdirs();
        try {
            SplashActivity splash = offering();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertEquals("v2.0", ((TextView) popup.getContentView().findViewById(R.id.tvVersionCode)).getText().toString());
            tap(popup.getContentView().findViewById(R.id.pvu_positive));
            // Exactly one download request is queued, and the splash still goes on, here to the
            // guide because this is a first run.
            assertEquals(1, shadowOf(AppUpdate.getDm()).getRequestCount());
            assertEquals(LinkPageActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

            // started again while the app still runs: the offer closed with the back key leads on too
            SplashActivity again = offering();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
            assertEquals(MarketActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.data.getAsJsonObject("version").addProperty("LATEST_VERSION", "1.0");
        }
    }

    /** A start of the app that offers the update: off wifi, its question whether to spend the data answered yes. */
    private static SplashActivity offering() throws Exception {
        // Records the latest dialog and popup before starting, so that a new one can be told apart
        // from those left by earlier calls.
        final Dialog asked = ShadowDialog.getLatestDialog();
        final PopupWindow offered = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        later(3000);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // The wait ends on either a new dialog (the question about spending mobile data)
                // or a new popup (the offer itself).
                return ShadowDialog.getLatestDialog() != asked || shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != offered;
            }
        });
        // Only a new dialog is answered, with its dia_sure button; if the offer came straight away
        // there is nothing to confirm.
        if (ShadowDialog.getLatestDialog() != asked) {
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.dia_sure));
        }
        return splash;
    }

    @Test
    public void drawerEntriesAskForLoginFirst() throws Exception {
        // Clears the stored users, so the drawer's order entry starts LoginActivity.
        GreenDaoHelper.getDaoSession().getUserInfoTableDao().deleteAll();
        MarketActivity market = market();
        tap(market.findViewById(R.id.tvOrder));
        assertEquals(LoginActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());

        // After loginAs, the same entry starts OrderActivity instead.
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
        tap(market.findViewById(R.id.tvOrder));
        assertEquals(OrderActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
        tap(market.findViewById(R.id.ivScan));
        assertEquals(MainActivity.class.getName(), shadowOf(market).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainShowsTheRecentBooksAndTheHotWord() throws Exception {
        loginAs("d89f3a35931c386956c1a402a8e09941", "10001", "13800000001");
        MarketActivity market = market();
        tap(market.findViewById(R.id.ivScan));
        // The controller is kept so the home screen can be paused and resumed later, after its
        // badges have been tapped.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(market).getNextStartedActivity()).setup();
        final MainActivity main = home.get();
        final RecyclerView books = (RecyclerView) main.findViewById(R.id.swipe_target);
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                // Waits for both the book list and the hot word: scan_txt shows "AR 扫描" until the
                // hot word takes its place.
                return books.getAdapter().getItemCount() > 0
                        && !"AR 扫描".equals(((TextView) main.findViewById(R.id.scan_txt)).getText().toString());
            }
        });
        // the hot word is the first goods' name; user 10001 read two books
        assertEquals("平凡的世界", ((TextView) main.findViewById(R.id.scan_txt)).getText().toString());
        assertEquals(2, books.getAdapter().getItemCount());
        tap(main.findViewById(R.id.mb_book));
        Intent categories = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadListenClassifyActivity.class.getName(), categories.getComponent().getClassName());
        // The book button starts the categories with the int extra "type" set to 0; the default of
        // -1 would show up if the extra were missing.
        assertEquals(0, categories.getIntExtra("type", -1));
        tap(main.findViewById(R.id.rlIntegral));
        assertEquals(MyIntegralActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the e-books, audio books and goods new since the last visit: all of them at first, none once each is opened
        final MainBtn[] badged = {(MainBtn) main.findViewById(R.id.mb_book), (MainBtn) main.findViewById(R.id.mb_audio),
                (MainBtn) main.findViewById(R.id.mb_market)};
        assertTrue(badged[0].isShowNew() && badged[1].isShowNew() && badged[2].isShowNew());
        assertEquals("3 2 8", text(badged[0], R.id.tvRefreshNum) + " " + text(badged[1], R.id.tvRefreshNum) + " "
                + text(badged[2], R.id.tvRefreshNum));
        // Only the audio and market buttons are tapped here. The book button was already tapped
        // above, when mb_book opened the categories, so all three badges should clear.
        tap(badged[1]);
        tap(badged[2]);
        // Pausing and resuming the home screen makes it read the badges again; the wait then
        // expects none of the three to show new.
        home.pause().resume();
        waitUntil(new Condition() {
            @Override
            public boolean holds() {
                return !badged[0].isShowNew() && !badged[1].isShowNew() && !badged[2].isShowNew();
            }
        });
    }

    @Test
    public void theMarketPageOpensItsSections() throws Exception {
        MarketActivity market = market();
        WebView view = (WebView) market.findViewById(R.id.webView);
        assertEquals("http://www.bookmall.example/html/app/index.html#/", shadowOf(view).getLastLoadedUrl());
        // the market's home page (as the page's script loads it) links each section to the app
        String home = NewsAndWebTest.page("http://www.bookmall.example/html/app/page/");
        // Calls the WebView client's shouldOverrideUrlLoading with the page's openSection link, as
        // a click inside the WebView would. The client answers by starting WebActionActivity with
        // a section address in "url".
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, NewsAndWebTest.link(home, "openSection"));
        Intent section = shadowOf(market).getNextStartedActivity();
        assertEquals(WebActionActivity.class.getName(), section.getComponent().getClassName());
        assertTrue(section.getStringExtra("url").startsWith("http://www.bookmall.example/html/app/index.html#/section/"));
    }

    @Test
    public void aDenialExplainsAndAsksAgain() throws Exception {
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        for (String p : asked) {
            // not "never ask again": the system would show its dialog once more
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        }
        // Nothing is granted in this test, so the splash starts its permission screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity dialog = opened(splash);
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Reports all four permissions as denied for request code 100. Because a rationale may
        // still be shown, the screen shows the toast, and the splash's next started activity is
        // expected to be that same permission screen again.
        dialog.onRequestPermissionsResult(100, asked, denied);
        assertEquals("为确保程序的正确运行，请您确定允许相关权限", ShadowToast.getTextOfLatestToast());
        assertEquals(dialog.getComponentName(), shadowOf(splash).getNextStartedActivity().getComponent());
    }
}
