/*
 * Shows the signed-in user's completed orders in a list with pull-to-refresh and load-more, and
 * lets an order be bought again. onCreateView inflates and binds the layout only once and keeps
 * rootView, so later calls reuse that view without running init again. init sets up the adapter,
 * requests the first page and installs the swipe listeners. load fetches one page of "done"
 * orders, and the page, totalNum and orderBeanList fields carry the paging state between requests.
 * An OrderStatusChangeEvent on the EventBus reloads from page one, and onDestroy unregisters the
 * subscriber.
 */
package com.example.win.koo.ui.order;

import android.content.Intent;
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
import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.OrderListResponse;
import com.example.win.koo.interfaces.ISelfOrder;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.OrderStatusChangeEvent;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：已完成
 */

public class OrderDoneFragment extends BaseFragment {
    /**
     * The list handed to the adapter. A page-1 response replaces its contents and later pages
     * append to it.
     */
    private List<OrderBean.DataBean> orderBeanList = new ArrayList<>();
    private OrderAdapter adapter;
    /**
     * The next page to request. It only moves forward after a successful response.
     */
    private int page = 1;
    /**
     * The total order count reported by the server. Load-more compares it with adapter.getCount()
     * to decide whether another page exists.
     */
    private int totalNum;
    private View rootView;
    /**
     * Stays null when getUser() returns null, and the request is then sent with that null id.
     */
    private String userId;

    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.viewEmptyData)
    RelativeLayout viewEmptyData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView lives as long as the fragment instance, so returning it again skips re-binding,
        // re-loading and re-registering.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_order, container, false);
            ButterKnife.bind(this, rootView);
            init();
            // EventBus refuses to register the same subscriber twice, so registration is checked
            // first.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return rootView;
    }

    private void init() {
        if (getUser() != null) {
            userId = getUser().getMD5_USER_ID();
        }
        swipeTarget.setAdapter(adapter = new OrderAdapter(getActivity()));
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
            public void buyAgain(OrderBean.DataBean orderBean) {//再次购买
                // Copies each order item into a cart entry with its price, quantity, name, type,
                // product id and entity id, so an order with three items becomes a three-entry
                // list passed to CommitOrderActivity.
                List<ShoppingCartBean.DataBean> carts = new ArrayList<>();
                for (OrderBean.DataBean.OrderItemBean orderItemBean : orderBean.getOrder_item()) {
                    ShoppingCartBean.DataBean dataBean = new ShoppingCartBean.DataBean();
                    dataBean.setPRODUCT_PRICE(orderItemBean.getPRODUCT_PRICE());
                    dataBean.setPRODUCT_QUANTITY(orderItemBean.getPRODUCT_QUANTITY());
                    dataBean.setPRODUCT_NAME(orderItemBean.getPRODUCT_NAME());
                    dataBean.setPRODUCT_TYPE(orderItemBean.getPRODUCT_TYPE());
                    dataBean.setPRODUCT_ID(orderItemBean.getPRODUCT_ID());
                    dataBean.setENTITY_ID(orderItemBean.getENTITY_ID());
                    carts.add(dataBean);
                }
                Intent intent = new Intent(getContext(), CommitOrderActivity.class);
                intent.putExtra("goodsList", (Serializable) carts);
                intent.putExtra("goodsType", 1);//0pdf/音频  1纸质书
                intent.putExtra("commitOrderType", 2);//0立即购买  1购物车   2再次购买
                startActivity(intent);

            }
        });
        load();
        setListener();
    }

    private void setListener() {
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The 500 ms delay lets the refresh indicator show first. page is reset inside the
                // delayed task, and the indicator is turned off as soon as load() returns, whether
                // or not the response has arrived.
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
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with 20 orders shown and totalNum 45, another page is
                        // requested; at 45 of 45 the last-item toast appears instead. Before the
                        // first response totalNum is 0, so load-more only shows the toast.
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
        // Captures the page number so the callback chooses between replace and append by the page
        // this request asked for, even if page changes while the request is in flight.
        final int requestPage = page;
        HttpGo2.getOrderList(userId, "done", requestPage, new IResponse() {
            @Override
            public void onMyNetError(Exception error) {
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
            }

            @Override
            public void onMyNetSuccess(String response) {
                OrderListResponse orderListResponse = new Gson().fromJson(response, OrderListResponse.class);
                // A non-zero return code shows the server message and leaves page and the list
                // untouched, so the next load asks for the same page again.
                if (orderListResponse.getContent().getReturnCode() == 0) {
                    totalNum = orderListResponse.getContent().getTotal();
                    // The empty view is only switched on page 1. A later page that comes back
                    // empty appends nothing and leaves the view as it was.
                    if (requestPage == 1) {
                        orderBeanList.clear();
                        orderBeanList.addAll(orderListResponse.getContent().getData());
                        adapter.setOrderBeanList(orderBeanList);
                        if (orderBeanList.size() == 0) {
                            viewEmptyData.setVisibility(View.VISIBLE);
                        }else {
                            viewEmptyData.setVisibility(View.GONE);
                        }
                    } else {
                        orderBeanList.addAll(orderListResponse.getContent().getData());
                        adapter.setOrderBeanList(orderBeanList);
                    }
                    // Example: a successful page 2 sets page to 3.
                    page = requestPage + 1;
                } else {
                    CommonUtil.showToast(orderListResponse.getContent().getMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderStatusChangeEvent(OrderStatusChangeEvent event) {
        // Resetting page before the load makes the response replace the list rather than append to
        // it.
        page = 1;
        load();
    }

    @Override
    public void onDestroy() {
        // Registration happens only once per fragment instance because of the rootView check, so
        // the subscriber is removed in onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
