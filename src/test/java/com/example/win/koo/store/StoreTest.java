package com.example.win.koo.store;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import static org.junit.Assert.assertEquals;

import com.example.win.koo.AppTest;
import com.basic.lib.ui.BasicRecycleAdapter;
import com.example.win.koo.R;
import com.example.win.koo.bean.SearchResultBookBean;
import com.example.win.koo.discover.NewsAndWebTest;
import com.example.win.koo.ui.MarketActivity;
import com.example.win.koo.ui.MarketSearchActivity;
import com.example.win.koo.ui.MarketSearchResultActivity;
import com.example.win.koo.ui.classify.ProductDetailActivity;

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

    /** The market search, as the home screen's search icon opens it. */
    static MarketSearchActivity marketSearch() throws Exception {
        MarketActivity market = market();
        tap(market.findViewById(R.id.rightIcon));
        return opened(market);
    }

    /** A product's page as the market search's results open it: the word searched, then that product's row, once the page shows it. */
    public static ProductDetailActivity productPage(String word, int productId) throws Exception {
        MarketSearchActivity search = marketSearch();
        search(search, word);
        MarketSearchResultActivity results = opened(search);
        RecyclerView books = (RecyclerView) results.findViewById(R.id.swipe_target);
        waitUntil(new Condition() {
            public boolean holds() {
                return books.getAdapter() != null && books.getAdapter().getItemCount() > 0;
            }
        });
        waitUntil(rows(books, books.getAdapter().getItemCount()));
        for (int i = 0; i < books.getChildCount(); i++) {
            int at = books.getChildAdapterPosition(books.getChildAt(i));
            if (((SearchResultBookBean.ContentBean.DataBean) ((BasicRecycleAdapter) books.getAdapter()).getItem(at)).getPRODUCT_ID() == productId) {
                tap(books.getChildAt(i).findViewById(R.id.rlContent));
                break;
            }
        }
        final ProductDetailActivity a = opened(results);
        waitUntil(new Condition() {
            public boolean holds() {
                return ((TextView) a.findViewById(R.id.tvGoodName)).getText().length() > 0;
            }
        });
        return a;
    }

}
