/*
 * Shows book search results in a list that supports pull-to-refresh and load-more. init reads the
 * user id, sets up the adapter and the swipe listeners, registers with EventBus and requests page
 * 1 for SearchResultActivity.searchName. Refresh, load-more and a type-0 SearchResultRefreshEvent
 * all call searchNet, which either replaces or appends the adapter data. The fields nowPage,
 * totalNum and searchSeq are shared by these paths: nowPage is the next page to fetch, totalNum
 * limits load-more, and searchSeq lets searchNet drop stale responses.
 */
package com.example.win.koo.ui.recommend;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.classify.SearchResultAdapter;
import com.example.win.koo.base.BaseCustomFragment;
import com.example.win.koo.bean.SearchResultBookBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.SearchResultRefreshEvent;
import com.example.win.koo.util.net.NetUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultBookFragment extends BaseCustomFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView rvBook;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Next page to request: it is reset to 1 on refresh and increased only after a successful
     * response, so a page that fails is requested again on the next load-more.
     */
    private int nowPage = 1;
    private SearchResultAdapter listAdapter;
    private String type = "books";
    /**
     * Total item count from the last successful response; it stays 0 until then, so load-more
     * before any result arrives only shows the last-item toast.
     */
    private int totalNum;
    private String userId = "";
    /**
     * Increased on each page-1 request; responses whose captured value no longer matches are
     * ignored.
     */
    private int searchSeq;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_book;
    }

    @Override
    protected void init() {
        if(getUser() != null){
            userId = getUser().getMD5_USER_ID();
        }

        listAdapter = new SearchResultAdapter(getContext(), false);
        rvBook.setLayoutManager(new LinearLayoutManager(getContext()));
        rvBook.setAdapter(listAdapter);

        setListener();

        // The fragment must be registered before onSearchChangeEvent can receive refresh events;
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
        searchNet(nowPage, type, SearchResultActivity.searchName);
    }
    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }
    @Override
    public void onRefresh() {
        // The request runs on the UI thread after 500 ms, and the refresh indicator is stopped
        // right after the request is sent, not when the response arrives.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                searchNet(nowPage, type, SearchResultActivity.searchName);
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
                // For example, with 20 of 45 items shown, nowPage is requested; with 45 of 45
                // shown, the last-item toast appears instead.
                if (nowTotal < totalNum) {
                    searchNet(nowPage, type, SearchResultActivity.searchName);
                } else {
                    CommonUtil.showToast(getString(R.string.last_num));
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    /**
     * Page 1 replaces the list and later pages append; a response to a request made before the
     * latest page-1 request is dropped.
     */
    private void searchNet(final int page, String type, String searName) {
        // Example: searchSeq is 2 and a refresh sends page 1 with seq 3, then load-more sends page
        // 2 also with seq 3. If a search event then sends page 1 with seq 4, both earlier
        // responses are dropped.
        final int seq = page == 1 ? ++searchSeq : searchSeq;
        HttpGo.getHttpSearch(page, type, searName, userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
                if (seq != searchSeq) {
                    return;
                }
                SearchResultBookBean bookBean = NetUtil.GsonInstance().fromJson(response, SearchResultBookBean.class);
                // A non-zero return code only shows the server message and leaves nowPage and
                // totalNum unchanged.
                if (bookBean.getContent().getReturnCode() == 0) {
                    totalNum = bookBean.getContent().getTotal();

                    if (page == 1) {
                        listAdapter.freshData(bookBean.getContent().getData());
                        if (bookBean.getContent().getData().size() == 0) {
                            CommonUtil.showToast("当前暂无数据");
                        }
                    } else {
                        listAdapter.addAll(bookBean.getContent().getData());
                    }
                    // After page 1 succeeds, nowPage becomes 2, so the next load-more asks for
                    // page 2.
                    nowPage++;
                } else {
                    CommonUtil.showToast(bookBean.getContent().getMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchChangeEvent(SearchResultRefreshEvent event){
        // Type 0 is the book tab's event; the video fragment handles type 1.
        if(event.getType() == 0){
            nowPage = 1;
            searchNet(nowPage, type, SearchResultActivity.searchName);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check makes sure only a registered fragment is unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
