/*
 * Shows paged "books" search results for the query held in MarketSearchResultActivity.searchName,
 * with pull-to-refresh and load-more. init builds the adapter, registers the swipe listeners and
 * the EventBus subscriber, then loads page 1. Every load goes through searchNet. On success it
 * stores the server's total, replaces the list for page 1 or appends otherwise, and advances
 * nowPage. Refresh and a type-0 SearchResultRefreshEvent reset nowPage to 1 first, and onDestroy
 * unregisters from EventBus.
 */
package com.example.win.koo.ui.recommend;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.MarketSearchResultAdapter;
import com.example.win.koo.base.BaseCustomFragment;
import com.example.win.koo.bean.SearchResultBookBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.ui.MarketSearchResultActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.SearchResultRefreshEvent;
import com.example.win.koo.util.net.NetUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketSearchResultBookFragment extends BaseCustomFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView rvBook;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * This is the next page to request. It advances only after a response with return code 0, so
     * any other outcome requests the same page again on the next load.
     */
    private int nowPage = 1;
    private String type = "books";
    /**
     * Stays empty when getUser returns null; it is sent with every search request.
     */
    private String userId = "";

    private MarketSearchResultAdapter listAdapter;
    /**
     * Holds the total hit count from the last successful response. Load-more compares it with the
     * adapter's item count: for example, a total of 25 with 20 items loaded requests another page,
     * while 25 loaded shows the last-page message.
     */
    private int totalNum;
    private int searchSeq;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_book;
    }

    @Override
    protected void init() {
        if (getUser() != null) {
            userId = getUser().getMD5_USER_ID();
        }
        listAdapter = new MarketSearchResultAdapter(getContext());
        rvBook.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBook.setAdapter(listAdapter);

        setListener();

        EventBus.getDefault().register(this);
        searchNet(nowPage, type, MarketSearchResultActivity.searchName);
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        // Runs after 500 ms; setRefreshing(false) follows the searchNet call at once and does not
        // wait for the response to be handled.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                searchNet(nowPage, type, MarketSearchResultActivity.searchName);
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                int nowTotal = listAdapter.getItemCount();

                if (nowTotal < totalNum) {
                    searchNet(nowPage, type, MarketSearchResultActivity.searchName);
                } else {
                    CommonUtil.showToast(getString(R.string.last_num));
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    private void searchNet(int page, String type, String searchName) {
        final int seq = page == 1 ? ++searchSeq : searchSeq;
        HttpGo.getHttpSearch(page, type, searchName, userId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                if (seq != searchSeq) {
                    return;
                }
                SearchResultBookBean bookBean = NetUtil.GsonInstance().fromJson(response, SearchResultBookBean.class);
                if (bookBean.getContent().getReturnCode() == 0) {
                    totalNum = bookBean.getContent().getTotal();
                    // page is the value passed to this call, not the field, so the
                    // replace-or-append choice matches the request that was sent.
                    if (page == 1) {
                        listAdapter.freshData(bookBean.getContent().getData());
                        if (bookBean.getContent().getData().size() == 0) {
                            CommonUtil.showToast("当前暂无数据");
                        }
                    } else {
                        listAdapter.addAll(bookBean.getContent().getData());
                    }
                    nowPage++;
                } else {
                    CommonUtil.showToast(bookBean.getContent().getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchChangeEvent(SearchResultRefreshEvent event) {
        // Only events of type 0 reload this list; other types leave it unchanged.
        if (event.getType() == 0) {
            nowPage = 1;
            searchNet(nowPage, type, MarketSearchResultActivity.searchName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check lets unregister run only when this fragment is currently registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
