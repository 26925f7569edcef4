/*
 * Walks through the app as a user would on a first start and records each screen. It starts a stub
 * server, grants every permission the manifest requests, and builds the launcher activity from its
 * launch intent. For each screen it runs the main looper in 200 ms steps until the screen starts
 * another. While nothing has started, it ends a playing video or advances a pager. Each screen's
 * visible texts are then printed and a PNG is saved, and the loop moves on to the started intent.
 * The walk ends at a home screen, at a screen that starts nothing, or after ten screens, and the
 * server is then stopped.
 */
package com.example.win.koo.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program (README): the stub server, then the app under Robolectric from the manifest's
 * launcher activity, following each screen the app opens until a home screen shows. It prints each
 * screen's visible texts and saves a PNG of each under target/screens/. It does the host's part:
 * the launcher grants the permissions the app asks for, as a user would, a video that
 * plays runs to its end after two seconds, time passes, and a pager of guide pages is swiped on to its last page.
 * Run: mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = 35, qualifiers = "w360dp-h640dp-xhdpi")
public class Start {
    /**
     * Reaching either class ends the walk, after that screen has been recorded.
     */
    private static final String[] HOME = {"com.example.win.koo.ui.MarketActivity", "com.example.win.koo.ui.MainActivity"};

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Every requested permission is granted at once, so no runtime permission request holds up
        // the walk.
        shadowOf(app).grantPermissions(info.requestedPermissions);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        int n = 0;
        // At most ten screens, so an app that keeps opening screens cannot loop forever; a null
        // intent means the last screen started nothing.
        while (intent != null && n < 10) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            Intent next = null;
            int played = 0;
            // Up to 100 rounds of 200 ms of looper time, so about 20 s of app time per screen. The
            // 50 ms of real sleep gives other threads time to post their results to the looper.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(50);
                next = shadowOf(activity).getNextStartedActivity();
                VideoView video = playing(activity.getWindow().getDecorView());
                // played counts the rounds in which a video is playing. On the tenth such round, 2
                // s of looper time, the completion listener is called by hand. With no video,
                // every tenth round (i = 9, 19, …) moves a pager one page on.
                if (next == null && video != null && ++played == 10) {
                    shadowOf(video).getOnCompletionListener().onCompletion(null);
                } else if (next == null && video == null && i % 10 == 9) {
                    swipe(activity.getWindow().getDecorView());
                }
            }
            n++;
            // Files are named by order and class; for example n = 2 and MainActivity give
            // 2-MainActivity.png.
            show(activity, new File(dir, n + "-" + cls.getSimpleName() + ".png"));
            if (isHome(cls.getName())) {
                break;
            }
            // Null if nothing was started within 100 rounds, which ends the loop.
            intent = next;
        }
        server.stop();
    }

    private static boolean isHome(String name) {
        for (String h : HOME) {
            if (h.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static VideoView playing(View v) {
        // Depth-first search that returns the first VideoView found playing, or null.
        if (v instanceof VideoView && ((VideoView) v).isPlaying()) {
            return (VideoView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                VideoView found = playing(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Swipes the first pager that is not on its last page on to the next one. */
    private static boolean swipe(View v) {
        if (v instanceof ViewPager && ((ViewPager) v).getAdapter() != null) {
            ViewPager pager = (ViewPager) v;
            // A pager already on its last page is not moved. Since a ViewPager is also a
            // ViewGroup, its children are searched next.
            if (pager.getCurrentItem() < pager.getAdapter().getCount() - 1) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                return true;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (swipe(g.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void show(Activity activity, File png) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<String>();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getName() + " (" + png + ")");
        for (String t : texts) {
            System.out.println("   " + t);
        }
        // A view that has not been measured has a width or height of 0, which Bitmap.createBitmap
        // rejects, so 720 by 1280 is used instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream(png);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private static void collect(View v, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees add no
        // text.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim());
            } else if (((TextView) v).getHint() != null) {
                texts.add("[" + ((TextView) v).getHint() + "]");
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), texts);
            }
        }
    }
}
