/*
 * Shows user accounts that match the current search term as a paged list with pull-to-refresh and
 * load-more, and lets the user follow or unfollow listed accounts. Every load goes through
 * searchNet, which replaces the list for page 1, appends for later pages, and advances nowPage
 * only on success. Refresh, a re-search from the tab bar, a login change and a follow change all
 * reset nowPage to 1 before searching again. EventBus delivers these events on the main thread
 * between registration in init and unregistration in onDestroy. The search term is read from
 * the hosting result screen's searchName.
 */
package com.example.win.koo.ui.recommend;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.recommend.SearchResultAccountAdapter;
import com.example.win.koo.base.BaseCustomFragment;
import com.example.win.koo.bean.SearchResultUserBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.FollowUnFollowResponse;
import com.example.win.koo.interfaces.ICommonDialog;
import com.example.win.koo.ui.MarketSearchResultActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.AddCancelFollowEvent;
import com.example.win.koo.util.eventbus.RefreshSearchResultAccountEvent;
import com.example.win.koo.util.eventbus.SearchResultRefreshEvent;
import com.example.win.koo.util.net.NetUtil;
import com.example.win.koo.view.dialog.CommonNoticeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultAccountFragment extends BaseCustomFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView rvAccount;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private SearchResultAccountAdapter accountAdapter;
    /**
     * Sent with every request. It stays empty when no user is logged in, and onLoginRefreshEvent
     * refreshes it.
     */
    private String userId = "";
    /**
     * Next page to request. It is 1 after any reset and rises by one per successful response, so
     * after the first page loads it is 2 and load-more asks for page 2.
     */
    private int nowPage = 1;
    private String searchType="users";
    /**
     * Total reported by the server in the last successful response. onLoadMore compares it with
     * the adapter's item count to decide whether more pages exist.
     */
    private int totalNum;
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_search_result_account;
    }

    @Override
    protected void init() {
        if(getUser() != null){
            userId = getUser().getMD5_USER_ID();
        }
        accountAdapter = new SearchResultAccountAdapter(getContext());
        rvAccount.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAccount.setAdapter(accountAdapter);
        setListener();
        // Events are delivered only between this registration and the matching unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        searchNet(nowPage,searchType, searchName());
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    /**
     * page is final because the callback uses it to choose between replacing and appending.
     * nowPage advances only on return code 0, so a rejected request leaves the same page to be
     * asked for again. A network error leaves both the list and nowPage unchanged.
     */
    private void searchNet(final int page, String  type, String searchName) {
        HttpGo.getHttpSearch(page, type, searchName, userId, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                SearchResultUserBean userBean = NetUtil.GsonInstance().fromJson(response, SearchResultUserBean.class);
                if (userBean.getContent().getReturnCode() == 0) {
                    totalNum = userBean.getContent().getTotal();
                    if (page == 1) {
                        accountAdapter.freshData(userBean.getContent().getData());
                        // A first page with no items still clears the list, then tells the user
                        // that nothing was found.
                        if(userBean.getContent().getData().size()==0){
                            CommonUtil.showToast("当前暂无数据");
                        }
                    } else if (page == nowPage) {
                        accountAdapter.addAll(userBean.getContent().getData());
                    } else {
                        return;
                    }
                    nowPage = page + 1;
                } else {
                    CommonUtil.showToast(userBean.getContent().getMsg());
                }
            }
            @Override
            public void onMyNetError(Exception e) {
            }
        });
    }
    /**
     * type is sent as-is and also picks the success message: exactly "follow" counts as a follow,
     * and anything else is reported as an unfollow. On success the list reloads from page 1, so
     * the follow state shown matches the server.
     */
    private void followUnfollowNet(String userId, final String type, final String followUnFollowId) {
        HttpGo.getFollowUnfollow(userId, followUnFollowId, type, new IResponse() {
            @Override
            public void onMyNetSuccess(String response) {
                FollowUnFollowResponse followsFansResponse = NetUtil.GsonInstance().fromJson(response, FollowUnFollowResponse.class);
                if (followsFansResponse.getReturnCode() == 0) {
                    if(type.equals("follow")){
                        CommonUtil.showToast("关注成功");
                    }else{
                        CommonUtil.showToast("取消关注成功");
                    }
                    nowPage = 1;
                    searchNet(nowPage,searchType, searchName());
                } else {
                    CommonUtil.showToast(followsFansResponse.getMsg());
                }
            }

            @Override
            public void onMyNetError(Exception e) {
            }
        });
    }
    @Override
    public void onRefresh() {
        // After 500 ms the list reloads from page 1. The refresh indicator stops as soon as the
        // request is sent, not when the response arrives.
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                nowPage = 1;
                searchNet(nowPage, searchType,searchName());
                swipeToLoadLayout.setRefreshing(false);
            }
        }, 500);
    }

    @Override
    public void onLoadMore() {
        swipeToLoadLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with 20 items shown and a totalNum of 45, it fetches nowPage. With 45
                // of 45 it shows the last-page message instead. Before any successful load
                // totalNum is 0, so nothing is fetched.
                int nowTotal = accountAdapter.getItemCount();
                if(nowTotal<totalNum){
                    searchNet(nowPage,searchType, searchName());
                }else{
                    CommonUtil.showToast(getString(R.string.last_num));
                }
                swipeToLoadLayout.setLoadingMore(false);
            }
        }, 500);
    }

    /**
     * Type 2 is what SearchResultActivity posts for the account tab; other types are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchChangeEvent(SearchResultRefreshEvent type) {
        if(type.getType()==2){
            nowPage = 1;
            searchNet(nowPage,searchType, searchName());
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(final AddCancelFollowEvent event) {
        final String type = event.getType();
       // Only "unFollow" asks for confirmation first, and cancelling does nothing. Any other type
       // goes straight to the server. userId is the logged-in user, while the event carries the ID
       // of the account being changed.
       if(type.equals("unFollow")){
           CommonNoticeDialog noticeDialog = new CommonNoticeDialog(getContext());
           noticeDialog.setTitleTxt("提示");
           noticeDialog.setMsgTxt("确定要取消关注吗？");
           noticeDialog.setCancelTxt("否");
           noticeDialog.setSureTxt("是");
           noticeDialog.setICommonDialog(new ICommonDialog() {
               @Override
               public void onSurePressed() {
                   CommonUtil.showToast("是");
                   followUnfollowNet(userId,type,event.getMd5UserId());
               }
               @Override
               public void onCancelPressed() {
               }
           });
           noticeDialog.show();
       }else{
           followUnfollowNet(userId,type,event.getMd5UserId());
       }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginRefreshEvent(RefreshSearchResultAccountEvent bean) {
        // If no user is logged in, the previous userId is kept; the list then reloads from page 1.
        if(getUser()!=null){
            userId = getUser().getMD5_USER_ID();
        }
        nowPage = 1;
        searchNet(nowPage, searchType,searchName());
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
