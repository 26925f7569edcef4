/*
 * Lists orders waiting to be shipped as a paged list with pull-to-refresh and load-more, and
 * offers no actions on an order, since all four ISelfOrder callbacks are empty. The view is
 * inflated and bound once, and init loads page 1 and installs the swipe listeners. Each successful
 * load advances the page counter, which refresh resets to 1. It neither posts nor subscribes to
 * EventBus events, so it reloads from page 1 only when the user pulls to refresh.
 */
package com.example.win.koo.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.order.OrderAdapter;
import com.example.win.koo.base.BaseFragment;
import com.example.win.koo.bean.OrderBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.OrderListResponse;
import com.example.win.koo.interfaces.ISelfOrder;
import com.example.win.koo.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class OrderUnSendFragment extends BaseFragment {
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.viewEmptyData)
    RelativeLayout viewEmptyData;
    private View rootView;
    private List<OrderBean.DataBean> orderBeanList = new ArrayList<>();
    private OrderAdapter adapter;
    /**
     * Next page to request. Refresh sets it to 1, and a successful response sets it to one past
     * the page requested.
     */
    private int page = 1;
    /**
     * Total from the last successful response, compared with the adapter's row count before
     * loading more.
     */
    private int totalNum;
    /**
     * Null when getUser() returns null at init; it is then passed as is to every list request.
     */
    private String userId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The first call builds and binds the view and starts the first load; later calls return
        // the same view without reloading.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_order, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        return rootView;
    }

    private void init() {
        if (getUser() != null) {
            userId = getUser().getMD5_USER_ID();
        }

        swipeTarget.setAdapter(adapter = new OrderAdapter(getActivity()));
        // Every callback is empty, so actions the adapter offers on a row do nothing in this tab.
        adapter.setSelfOrder(new ISelfOrder() {
            @Override
            public void payOrder(OrderBean.DataBean orderBean) {

            }

            @Override
            public void confirm(String orderId) {

            }

            @Override
            public void comment(OrderBean.DataBean orderBean) {

            }

            @Override
            public void buyAgain(OrderBean.DataBean orderBean) {

            }

        });
        load();
        setListener();
    }

    private void setListener() {

        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 500 ms and then reloads from page 1. setRefreshing(false) follows load()
                // at once, so the spinner stops before the response arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        load();
                        swipeToLoadLayout.setRefreshing(false);
                    }
                }, 500);
            }
        });
        //上拉加载
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, 10 rows shown with totalNum 15 fetches the next page; 15
                        // rows shows the last_num toast instead.
                        int nowTotal = adapter.getCount();
                        if (nowTotal < totalNum) {
                            load();
                        } else {
                            CommonUtil.showToast(getString(R.string.last_num));
                        }

                        swipeToLoadLayout.setLoadingMore(false);
                    }
                }, 500);
            }
        });
    }


    private void load() {
        // Fetches "unSentOff" orders for the current page value; a network error shows net_error.
        final int requestPage = page;
        // requestPage is captured so the response is handled as the page asked for, even if a
        // refresh resets page meanwhile.
        HttpGo2.getOrderList(userId,"unSentOff",requestPage, new IResponse() {

            @Override
            public void onMyNetError(Exception e) {
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
            }

            @Override
            public void onMyNetSuccess(String object) {
                OrderListResponse orderListResponse = new Gson().fromJson(object, OrderListResponse.class);
                // A non-zero returnCode shows the server's message and leaves page unchanged, so
                // the same page is requested next time.
                if (orderListResponse.getContent().getReturnCode() == 0) {
                    totalNum = orderListResponse.getContent().getTotal();
                    if (orderListResponse.getContent().getData() != null && orderListResponse.getContent().getData().size() > 0) {
                        if (requestPage == 1)
                            orderBeanList.clear();
                        orderBeanList.addAll(orderListResponse.getContent().getData());
                        adapter.setOrderBeanList(orderBeanList);
                        viewEmptyData.setVisibility(View.GONE);

                    } else {
                        if (requestPage > 1) {
                            CommonUtil.showToast("没有更多了");
                        } else {
                            // Only the empty view is shown; rows from an earlier load stay in the
                            // adapter beneath it.
                            viewEmptyData.setVisibility(View.VISIBLE);
                        }
                    }
                    // Advances even when the page came back empty; for example, an empty page 2
                    // sets page to 3.
                    page = requestPage + 1;
                } else {
                    CommonUtil.showToast(orderListResponse.getContent().getMsg());
                }

            }
        });
    }
}
