/*
 * Checks the game screen opened from the home drawer: its banner shows its pictures, and one
 * game's download runs to the end. Time is moved on by idling the main looper in 100 ms steps, and
 * the views are read after that.
 */
package com.example.win.koo.ar;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.mine.GameActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game screen's banner shows its pictures; a game downloads. */
public class GameTest extends AppTest {

    /** The game screen, from the home screen's drawer. */
    private static GameActivity game() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.rlGame));
        return opened(market);
    }

    @Test
    public void theBannerShowsItsPictures() throws Exception {
        GameActivity a = game();
        ConvenientBanner banner = (ConvenientBanner) a.findViewById(R.id.convenientBanner);
        // The banner's first child is taken to be its ViewPager.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Runs the main looper for 100 ms so the pager can set its current item and build its
        // pages.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // The current item modulo 3 must be 0, so the banner is on its first picture, taking the
        // banner to hold three.
        assertEquals(0, pager.getCurrentItem() % 3);
        assertTrue(pictures(pager).contains(R.drawable.banner1));
    }

    @Test
    public void aGameDownloadsToTheEnd() throws Exception {
        GameActivity a = game();
        TextView down = (TextView) a.findViewById(R.id.tvDown2);

        tap(down);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // the first game's button, while the second game downloads
        tap(a.findViewById(R.id.tvDown));
        // 110 steps of 100 ms move the looper on 11 seconds, by which time the test expects
        // progress 100 and the 下载完成 text.
        for (int i = 0; i < 110; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }

        assertEquals("下载完成", down.getText().toString());
        assertEquals(100, ((android.widget.ProgressBar) a.findViewById(R.id.progressbar2)).getProgress());
    }

    /** The pictures of the pages the banner holds (the current one and those beside it). */
    private static List<Integer> pictures(ViewPager pager) {
        List<Integer> out = new ArrayList<Integer>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Reads the resource id each page's drawable was created from. Only the pages the
            // pager currently keeps as children are read.
            out.add(shadowOf(((ImageView) pager.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        return out;
    }
}
