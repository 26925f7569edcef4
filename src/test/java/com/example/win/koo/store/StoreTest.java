package com.example.win.koo.store;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import static org.junit.Assert.assertEquals;

import com.example.win.koo.AppTest;
import com.example.win.koo.R;
import com.example.win.koo.discover.NewsAndWebTest;
import com.example.win.koo.ui.MarketActivity;

/** The store's tests: a fresh store for each test, screens opened from the market's page, and lists waited for and laid out to be clicked. */
public abstract class StoreTest extends AppTest {
    static final String XIAOMING = "d89f3a35931c386956c1a402a8e09941";

    /** The screen the market's home page opens by its link whose call holds the text, as the user taps it. */
    public static <T extends Activity> T fromMarket(Class<T> screen, String holding) throws Exception {
        MarketActivity market = market();
        String home = NewsAndWebTest.page("http://www.bookmall.example/html/app/page/");
        NewsAndWebTest.follow((WebView) market.findViewById(R.id.webView), NewsAndWebTest.link(home, holding));
        T next = opened(market);
        assertEquals(screen, next.getClass());
        return next;
    }

    /** Waits until the list holds n rows, then lays it out so its rows can be clicked. */
    static void rows(final RecyclerView list, final int n) throws Exception {
        waitUntil(new Condition() {
            public boolean holds() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
