/*
 * Lists all of the signed-in user's orders with pull-to-refresh and load-more, and starts payment
 * for an order from the list. onCreateView inflates and binds the layout once and keeps rootView.
 * init sets up the adapter with a payment handler, loads page one and installs the swipe
 * listeners. load requests the "all" order list and treats an empty or missing data list as either
 * the end of the results or an empty screen. The page and totalNum fields carry paging state
 * between calls. payOrder decides what to send to CheckStandActivity from the product type of the
 * order's first item.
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：全部订单
 */

public class OrderFragment extends BaseFragment {
    private List<OrderBean.DataBean> orderBeanList = new ArrayList<>();
    private OrderAdapter adapter;
    private int page = 1;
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
        // Returning the kept rootView avoids binding the views and loading the first page again.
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
        adapter.setSelfOrder(new ISelfOrder() {
            @Override
            public void payOrder(OrderBean.DataBean orderBean) {//支付
                // Only product types 1 and 5 set this value; for types 3 and 4 it is sent as the
                // empty string.
                String type = "";
                // An order with no items starts nothing.
                if (orderBean.getOrder_item().size() != 0){
                    // Only the first item's type chooses the branch, so an order of mixed types is
                    // handled by its first item.
                    int productType = orderBean.getOrder_item().get(0).getPRODUCT_TYPE();
                    int goodsType = 0;
                    // Types 1 and 5 pay for a single product: the productId and that item's unit
                    // price go out as totalPrice, without quantity or any further items.
                    if (productType == 1 || productType == 5) {
                        goodsType = 0;
                        if (productType == 1) {
                            type = "book";
                        } else if (productType == 5) {
                            type = "audio";
                        }

                        Intent intent = new Intent(getContext(), CheckStandActivity.class);
                        intent.putExtra("goodsType", goodsType);
                        intent.putExtra("type", type);
                        intent.putExtra("productId", orderBean.getOrder_item().get(0).getPRODUCT_ID());
                        intent.putExtra("totalPrice", orderBean.getOrder_item().get(0).getPRODUCT_PRICE());

                        startActivity(intent);
                    }

                    // Types 3 and 4 pay by order id with the sum of price × quantity over all
                    // items; for example, items 12.5×2 and 8.0×1 give 33.0. Any other type matches
                    // neither check and nothing is started.
                    if (productType == 3 || productType == 4) {
                        goodsType = 1;
                        double totalPrice = 0;
                        for (OrderBean.DataBean.OrderItemBean orderItemBean : orderBean.getOrder_item()) {
                            totalPrice += orderItemBean.getPRODUCT_PRICE() * orderItemBean.getPRODUCT_QUANTITY();
                        }

                        Intent intent = new Intent(getContext(), CheckStandActivity.class);
                        intent.putExtra("goodsType", goodsType);
                        intent.putExtra("type", type);
                        intent.putExtra("orderId", orderBean.getORDER_ID());
                        intent.putExtra("totalPrice", totalPrice);

                        startActivity(intent);
                    }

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
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is turned off as soon as load() returns, not when the
                // response arrives.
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
                        // Example: 10 shown of totalNum 25 requests another page; 25 of 25 shows
                        // the last-item toast instead.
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
        // Captured so the callback decides whether to clear the list by the page this request
        // asked for, not by the current value of page.
        final int requestPage = page;
        HttpGo2.getOrderList(userId, "all", requestPage, new IResponse() {
            @Override
            public void onMyNetError(Exception error) {
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
            }

            @Override
            public void onMyNetSuccess(String response) {
                OrderListResponse orderListResponse = new Gson().fromJson(response, OrderListResponse.class);
                if (orderListResponse.getContent().getReturnCode() == 0) {
                    totalNum = orderListResponse.getContent().getTotal();
                    // Only a non-empty data list changes the list: page 1 clears before appending,
                    // later pages append, and the empty view is hidden in both cases.
                    if (orderListResponse.getContent().getData() != null && orderListResponse.getContent().getData().size() > 0) {
                        if (requestPage == 1) {
                            orderBeanList.clear();
                        }
                        orderBeanList.addAll(orderListResponse.getContent().getData());
                        adapter.setOrderBeanList(orderBeanList);
                        viewEmptyData.setVisibility(View.GONE);
                    } else {
                        // An empty later page only shows a toast. An empty page 1 shows the empty
                        // view without clearing orderBeanList or the adapter.
                        if (requestPage > 1) {
                            CommonUtil.showToast("没有更多了");
                        } else {
                            CommonUtil.showToast("未查询到数据");
                            viewEmptyData.setVisibility(View.VISIBLE);
                        }
                    }
                    // page moves forward even after an empty result; for example, an empty page 3
                    // makes the next request ask for page 4.
                    page = requestPage + 1;
                } else {
                    // A non-zero return code leaves page and the list unchanged, so the next load
                    // asks for the same page.
                    CommonUtil.showToast(orderListResponse.getContent().getMsg());
                }
            }
        });
    }
}
