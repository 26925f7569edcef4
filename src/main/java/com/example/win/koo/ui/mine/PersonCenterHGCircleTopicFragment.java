/*
 * Shows the signed-in user's topic list in a lazily loaded fragment, ten items per page from
 * HttpGo.personalTopicList. initData builds the adapter and requests page 1. Pull-to-refresh and
 * the llRefresh button reset nowPage to 1, while load-more requests the current nowPage. Every
 * successful response advances nowPage, so it always names the next page to fetch. A first page
 * replaces the adapter data and switches between the empty view and the list, and any later page
 * is appended.
 */
package com.example.win.koo.ui.mine;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.mine.PersonCenterHGCircleTopicAdapter;
import com.example.win.koo.base.BaseLazyFragment;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.PersonCenterHGTopicResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.net.NetUtil;

public class PersonCenterHGCircleTopicFragment extends BaseLazyFragment {
    @BindView(R.id.swipe_target)
    RecyclerView rvTopic;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rlEmpty)
    RelativeLayout rlEmpty;

    private PersonCenterHGCircleTopicAdapter topicAdapter;
    private String userId;
    /**
     * Next page to request, starting at 1. Only a response with code 0 increments it, so after
     * pages 1 and 2 have loaded it holds 3.
     */
    private int nowPage = 1;

    @Override
    protected void setListener() {
        //设置下拉刷新的监听
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The fetch runs after a 500 ms delay, and the spinner is hidden as soon as the
                // request is sent, before the response arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage = 1;
                        topicListNet(userId,nowPage);
                        swipeToLoadLayout.setRefreshing(false);
                    }
                },500);
            }
        });
        //设置上拉加载的监听
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // nowPage is not reset here, so this asks for the page after the last one
                        // that loaded.
                        topicListNet(userId,nowPage);
                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void initView(View mRootView) {
        ButterKnife.bind(this, mRootView);
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    public View initLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_person_center_hg_circle_topic,null);
        return view;
    }

    @Override
    public void initData() {
        topicAdapter = new PersonCenterHGCircleTopicAdapter(getContext());
        rvTopic.setAdapter(topicAdapter);
        // Without a user, userId stays null and is still passed to the request.
        if (getUser() != null){
            userId = getUser().getUser_id();
        }
        topicListNet(userId, nowPage);
    }

    /**
     * desc:专家圈我的主题接口请求
     */
    private void topicListNet(String userId, final int page) {
        // Page size is fixed at 10, and the final page argument lets the callback tell a
        // first-page load apart from an append.
        HttpGo.personalTopicList(userId, page, 10, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                if (swipeToLoadLayout.getVisibility() != View.VISIBLE) {
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onMyNetSuccess(String response) {
                PersonCenterHGTopicResponse hgTopicResponse = NetUtil.GsonInstance().fromJson(response, PersonCenterHGTopicResponse.class);
                if (hgTopicResponse.getCode() == 0){
                    if (page == 1) {
                        // An empty first page hides the whole swipe layout, so refresh and
                        // load-more gestures stay out of reach until a later page-1 load returns
                        // items.
                        if (hgTopicResponse.getContent().size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            swipeToLoadLayout.setVisibility(View.GONE);
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            swipeToLoadLayout.setVisibility(View.VISIBLE);
                        }
                        topicAdapter.freshData(hgTopicResponse.getContent());
                    } else {
                        topicAdapter.addAll(hgTopicResponse.getContent());
                    }
                    nowPage++;
                }else{
                    // A non-zero code shows the server message and leaves nowPage unchanged.
                    CommonUtil.showToast(hgTopicResponse.getMsg());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick(R.id.llRefresh)
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.llRefresh://重新加载网络数据
                // The empty view is hidden before the reload, and the page-1 response decides
                // again which view is shown.
                rlEmpty.setVisibility(View.GONE);
                nowPage = 1;
                topicListNet(userId, nowPage);
                break;
            default:
                break;
        }
    }
}
