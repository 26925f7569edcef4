/*
 * Shows the user's unpaid orders as a paged list that can be pulled to refresh or pushed to load
 * more, and sends a chosen order to CheckStandActivity for payment. onCreateView inflates and
 * binds the view once, and init then wires the adapter callbacks, requests page 1 and installs the
 * swipe listeners. Every load reads the shared page counter and advances it after a successful
 * response. Refresh, PaySuccessEvent and OrderStatusChangeEvent each reset the counter to 1 before
 * loading. totalNum from the latest response decides whether load-more asks the server for another
 * page.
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
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.OrderListResponse;
import com.example.win.koo.interfaces.ISelfOrder;
import com.example.win.koo.ui.mine.CheckStandActivity;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.OrderStatusChangeEvent;
import com.example.win.koo.util.eventbus.PaySuccessEvent;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderUnPayFragment extends BaseFragment {
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.viewEmptyData)
    RelativeLayout viewEmptyData;
    private View rootView;
    /**
     * Holds every row loaded so far and is passed to the adapter's setOrderBeanList after each
     * change.
     */
    private List<OrderBean.DataBean> orderBeanList = new ArrayList<>();
    private OrderAdapter adapter;
    /**
     * Next page to request, starting at 1. It is set back to 1 before any reload and moved to one
     * past the requested page after each successful response.
     */
    private int page = 1;
    /**
     * Total order count reported by the last successful response; load-more compares the adapter's
     * row count against it.
     */
    private int totalNum;
    /**
     * Stays null when getUser() returns null at init, and is then passed as is to every list
     * request.
     */
    private String userId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is built once and reused, so init, the first load and EventBus registration run
        // only on the first call, not each time onCreateView is called again.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_order, container, false);
            ButterKnife.bind(this, rootView);
            init();
            // The isRegistered check avoids registering the same subscriber twice. Unregistering
            // happens in onDestroy, so events keep arriving while the fragment exists, even if its
            // view is detached.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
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
                // An order with no items returns here, before the get(0) calls below would throw
                // IndexOutOfBoundsException.
                if (orderBean.getOrder_item().size() == 0)
                    return;
                // Only the first item's PRODUCT_TYPE picks the payment route. For example, 5 gives
                // goodsType 0 and type "audio" and sends productId plus that item's price. 3 gives
                // goodsType 1 and an empty type, and sends the order ID plus TOTAL_PRICE.
                int type0 = orderBean.getOrder_item().get(0).getPRODUCT_TYPE();
                int goodsType = 0;
                String type = "";
                if (type0 == 3 || type0 == 4) {
                    goodsType = 1;
                }
                if (type0 == 1 || type0 == 2 || type0 == 5) {
                    goodsType = 0;
                }
                if (type0 == 1) {
                    type = "book";
                } else if (type0 == 5) {
                    type = "audio";
                }
                // Types 1 and 5 send only the first item's ID and price to the checkout screen;
                // the order ID is not passed.
                if (type0 == 1 || type0 == 5) {
                    Intent intent = new Intent(getContext(), CheckStandActivity.class);
                    intent.putExtra("goodsType", goodsType);
                    intent.putExtra("type", type);
                    intent.putExtra("productId", orderBean.getOrder_item().get(0).getPRODUCT_ID());
                    intent.putExtra("totalPrice", orderBean.getOrder_item().get(0).getPRODUCT_PRICE());
                    startActivity(intent);
                }
                // Types 3 and 4 send the order ID and the whole order's total. Type 2 or any other
                // value matches neither branch, so no screen opens.
                if (type0 == 3 || type0 == 4) {
                    double totalPrice = orderBean.getTOTAL_PRICE();
                    Intent intent = new Intent(getContext(), CheckStandActivity.class);
                    intent.putExtra("goodsType", goodsType);
                    intent.putExtra("type", type);
                    intent.putExtra("orderId", orderBean.getORDER_ID());
                    intent.putExtra("totalPrice", totalPrice);
                    startActivity(intent);
                }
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
                // The reload starts 500 ms after the pull. setRefreshing(false) runs right after
                // load() sends the request, so the spinner stops before the response arrives.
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
                        // page was already advanced by the last successful load, so this asks for
                        // the next page. For example, with 10 rows shown, page at 2 and totalNum
                        // 25, page 2 is fetched.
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
        // Fetches the page given by the current page value of "unPay" orders for this user;
        // a network error shows net_error and leaves the list as it is.
        final int requestPage = page;
        // requestPage is captured before the call, so the response is handled as the page that was
        // asked for even if a refresh resets page while the request is in flight.
        HttpGo2.getOrderList(userId, "unPay", requestPage, new IResponse() {

            @Override
            public void onMyNetError(Exception e) {
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
            }

            @Override
            public void onMyNetSuccess(String object) {
                OrderListResponse orderListResponse = new Gson().fromJson(object, OrderListResponse.class);
                // A non-zero returnCode shows the server's message and leaves page unchanged, so
                // the next load asks for the same page again.
                if (orderListResponse.getContent().getReturnCode() == 0) {
                    totalNum = orderListResponse.getContent().getTotal();
                    // A non-empty page replaces the list when page is 1 and is appended otherwise.
                    // An empty page 1 shows the empty view over the list; the old rows stay in the
                    // adapter underneath.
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
                            viewEmptyData.setVisibility(View.VISIBLE);
                        }
                    }
                    // page advances even when the returned page is empty; for example, an empty
                    // page 3 still sets page to 4.
                    page = requestPage + 1;
                } else {
                    CommonUtil.showToast(orderListResponse.getContent().getMsg());
                }

            }
        });
    }

    /**
     * Delivered on the main thread, so the reload starts there; a payment success resets the
     * counter and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccessEvent(PaySuccessEvent event) {
        page = 1;
        load();
    }
    /**
     * Also reloads from page 1 when an order status change is posted, such as the receipt
     * confirmation in OrderUnReceiveFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderStatusChangeEvent(OrderStatusChangeEvent event){
        page = 1;
        load();
    }
    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed fragment.
        // The check skips unregister when onCreateView never ran and nothing was registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
