/*
 * init reads the user id, attaches a SearchResultVideoAdapter with a linear layout, sets the swipe
 * listeners, registers with EventBus and requests page 1. Refresh, load-more and a type-1
 * SearchResultRefreshEvent all call searchNet, which replaces the list on page 1 and appends on
 * later pages. nowPage, totalNum and searchSeq are shared by these paths in the same way as in the
 * book fragment. The search term is read again by searchName() on every request, so a term changed
 * on the host screen is used by the next refresh or load-more.
 */
package com.example.win.koo.ui.recommend;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.SearchResultVideoAdapter;
import com.example.win.koo.base.BaseCustomFragment;
import com.example.win.koo.bean.SearchResultVideoBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.ui.MarketSearchResultActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.SearchResultRefreshEvent;
import com.example.win.koo.util.net.NetUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists video results for the hosting result screen's searchName, using the same paging scheme
 * as the book fragment.
 */
public class SearchResultVideoFragment extends BaseCustomFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    RecyclerView rvDiscover;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Next page to request; set to 1 by refresh or event, and increased only after a successful
     * response.
     */
    private int nowPage = 1;
    private SearchResultVideoAdapter adapter;
    private String type = "videos";
    /**
     * Total from the last successful response; while it is 0, load-more only shows the last-item
     * toast.
     */
    private int totalNum;
    private String userId = "";
    /**
     * Increased per page-1 request so that searchNet can ignore late responses from older
     * searches.
     */
    private int searchSeq;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_video;
    }

    @Override
    protected void init() {
        if(getUser() != null){
            userId = getUser().getMD5_USER_ID();
        }

        adapter = new SearchResultVideoAdapter(getContext());

        rvDiscover.setAdapter(adapter);
        rvDiscover.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();

        // Registration lets onSearchChangeEvent receive refresh events until onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        searchNet(nowPage, type, searchName());
    }

    private void setListener(){
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh() {
        // After 500 ms the request is sent and the refresh indicator is stopped right away, before
        // the response comes back.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                searchNet(nowPage, type, searchName());
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                int nowTotal = adapter.getItemCount();
                // Example: 10 of 30 videos shown leads to a request for nowPage; 30 of 30 shows
                // the last-item toast.
                if (nowTotal < totalNum) {
                    searchNet(nowPage, type, searchName());
                } else {
                    CommonUtil.showToast(getString(R.string.last_num));
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    /**
     * Page 1 replaces the adapter data and other pages append to it; a response to a request made
     * before the latest page-1 request is dropped.
     */
    private void searchNet(final int page, String type, String searName){
        // Example: searchSeq 5 and a type-1 event sends page 1 with seq 6; a page-3 request sent
        // earlier with seq 5 is then ignored when it returns.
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
                SearchResultVideoBean videoBean = NetUtil.GsonInstance().fromJson(response, SearchResultVideoBean.class);
                // A non-zero return code only shows the server message; page and total stay
                // unchanged.
                if (videoBean.getContent().getReturnCode() == 0) {
                    totalNum = videoBean.getContent().getTotal();

                    if (page == 1) {
                        adapter.freshData(videoBean.getContent().getData());
                        if (videoBean.getContent().getData().size() == 0) {
                            CommonUtil.showToast("当前暂无数据");
                        }
                    } else {
                        adapter.addAll(videoBean.getContent().getData());
                    }
                    // After page 1 succeeds, nowPage becomes 2 for the next load-more.
                    nowPage++;
                } else {
                    CommonUtil.showToast(videoBean.getContent().getMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchChangeEvent(SearchResultRefreshEvent event){
        // Only type 1 concerns this tab; type 0 is handled by the book fragment.
        if(event.getType() == 1){
            nowPage = 1;
            searchNet(nowPage, type, searchName());
        }
    }

    /** The term of the result screen holding this tab (SearchResultActivity or MarketSearchResultActivity). */
    private String searchName() {
        // Any host other than SearchResultActivity, and also a null activity after detach, falls
        // back to MarketSearchResultActivity.searchName.
        return getActivity() instanceof SearchResultActivity ? SearchResultActivity.searchName : MarketSearchResultActivity.searchName;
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
