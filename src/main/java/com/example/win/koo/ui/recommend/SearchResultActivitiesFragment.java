/*
 * Lists activities that match the search term as a paged list with pull-to-refresh and load-more.
 * searchNet replaces the list for page 1, appends for later pages, and advances nowPage only on a
 * successful return code. Refresh and a re-search from the tab bar reset nowPage to 1 first. The
 * term comes from SearchResultActivity.searchName, and events arrive through EventBus between init
 * and onDestroy.
 */
package com.example.win.koo.ui.recommend;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.SearchResultActivitiesAdapter;
import com.example.win.koo.base.BaseCustomFragment;
import com.example.win.koo.bean.SearchResultActivitiesBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.ui.MarketSearchResultActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.SearchResultRefreshEvent;
import com.example.win.koo.util.net.NetUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivitiesFragment extends BaseCustomFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvActivities;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private SearchResultActivitiesAdapter activitiesAdapter;
    private String userId = "";
    /**
     * nowPage is the next page to request, and type is the search category sent to the server.
     */
    private int nowPage = 1;    private String type = "activities";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_activites;
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void init() {
        if(getUser() != null){
            userId = getUser().getMD5_USER_ID();
        }
        activitiesAdapter = new SearchResultActivitiesAdapter(getContext());
        rvActivities.setLayoutManager(new LinearLayoutManager(getContext()));
        rvActivities.setAdapter(activitiesAdapter);
        setListener();
        EventBus.getDefault().register(this);
        searchNet(nowPage,type, searchName());
    }

    @Override
    public void onRefresh() {

        // After a 500 ms delay the list reloads from page 1. The indicator stops once the request
        // is sent, not when it returns.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                searchNet(nowPage, type,searchName());
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // No total is tracked here, so load-more always requests nowPage. A later page
                // with no items appends nothing, and nowPage still advances.
                searchNet(nowPage,type, searchName());
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }
    /**
     * The parameter type shadows the field, and callers pass the field. page decides between
     * replacing and appending, and a network error changes nothing.
     */
    private void searchNet(final int page, String  type, String searchName) {
        HttpGo.getHttpSearch(page, type, searchName, userId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                SearchResultActivitiesBean activitiesBean = NetUtil.GsonInstance().fromJson(response, SearchResultActivitiesBean.class);
                if (activitiesBean.getContent().getReturnCode() == 0) {
                    if (page == 1) {
                        activitiesAdapter.freshData(activitiesBean.getContent().getData());
                        if(activitiesBean.getContent().getData().size()==0){
                            CommonUtil.showToast("当前暂无数据");
                        }
                    } else {
                        activitiesAdapter.addAll(activitiesBean.getContent().getData());
                    }
                    nowPage += 1;
                } else {
                    CommonUtil.showToast(activitiesBean.getContent().getMsg());
                }
            }
            @Override
            public void onMyNetError(Exception e) {
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchChangeEvent(SearchResultRefreshEvent type) {
        // 3 is the type SearchResultActivity posts for the activities tab. this.type is needed
        // because the parameter named type is the event.
        if(type.getType()==3){
            nowPage = 1;
            searchNet(nowPage,this.type, searchName());
        }
    }
    /** The term of the result screen holding this tab (SearchResultActivity or MarketSearchResultActivity). */
    private String searchName() {
        return getActivity() instanceof SearchResultActivity ? SearchResultActivity.searchName : MarketSearchResultActivity.searchName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
