/*
 * Shows the signed-in user's orders that are waiting for a comment, in a list that pages with
 * pull-to-refresh and load-more gestures. The view is built and bound once per fragment instance,
 * and `init` wires the adapter, first load and listeners. All loading goes through `load`, which
 * requests the page held in the shared `page` counter and advances it only on a successful reply.
 * A refresh gesture or an order status event resets `page` to 1 so the list is rebuilt. Tapping
 * comment on an order opens the goods comment screen with only its uncommented items.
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
import com.example.win.koo.ui.classify.CommentGoodsActivity;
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
 * Event bus registration is tied to the view's first creation and undone in onDestroy, so the
 * fragment receives events only while it exists.
 */
public class OrderCommentFragment extends BaseFragment {
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private OrderAdapter adapter;
    @BindView(R.id.viewEmptyData)
    RelativeLayout viewEmptyData;
    private View rootView;
    private String userId;
    /**
     * Holds every order loaded so far; page 1 replaces it and later pages append to it.
     */
    private List<OrderBean.DataBean> orderBeanList = new ArrayList<>();
    /**
     * Total order count reported by the server, used to decide whether another page exists.
     */
    private int totalNum;
    /**
     * Next page to request; it starts at 1 and each successful load sets it one past the page just
     * loaded.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused, so binding, the first load and event registration
        // run only once per fragment instance.
        if (rootView == null) {
            rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_order, container, false);
            ButterKnife.bind(this, rootView);
            init();
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return rootView;
    }

    private void init() {
        // With no user, userId stays null and is still passed to the order request.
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
                List<OrderBean.DataBean.OrderItemBean> orderItemBeanList = orderBean.getOrder_item();//所有商品
                List<OrderBean.DataBean.OrderItemBean> needCommentList = new ArrayList<>();//待评价商品

                for (OrderBean.DataBean.OrderItemBean orderItemBean : orderItemBeanList) {
                    if (orderItemBean.getCOMMENT_STATE() == 0) {//0代表待评价
                        needCommentList.add(orderItemBean);
                    }
                }

                // An order with no pending items starts nothing.
                if (needCommentList.size() > 0) {//存在商品待评价
                    Intent intent = new Intent(getContext(), CommentGoodsActivity.class);
                    intent.putExtra("goodsList", (Serializable) needCommentList);
                    startActivity(intent);
                }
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
                // After a 500 ms delay the list restarts from page 1; the refresh indicator is
                // cleared as soon as the request is sent, not when its reply arrives.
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
                        // For example, with 20 rows shown and a total of 25, another page is
                        // requested; with 25 shown, the last-item toast appears instead.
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
        // The page is captured so the reply can be matched to the request that produced it.
        final int requestPage = page;
        HttpGo2.getOrderList(userId, "comment", requestPage, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
            }

            @Override
            public void onMyNetSuccess(String response) {
                // Drops a reply whose page no longer matches, e.g. a page 2 reply arriving after a
                // refresh has reset page to 1, so old rows are not appended to the new list.
                if (requestPage != page) {
                    return;
                }
                OrderListResponse orderListResponse = new Gson().fromJson(response, OrderListResponse.class);
                if (orderListResponse.getContent().getReturnCode() == 0) {//请求成功
                    totalNum = orderListResponse.getContent().getTotal();
                    if (requestPage == 1) {
                        orderBeanList.clear();//刷新
                        orderBeanList.addAll(orderListResponse.getContent().getData());
                        adapter.setOrderBeanList(orderBeanList);
                        // The empty-data view is updated only on a first-page load; later pages
                        // leave it as it was.
                        if (orderBeanList.size() == 0) {
                            viewEmptyData.setVisibility(View.VISIBLE);
                        } else {
                            viewEmptyData.setVisibility(View.GONE);
                        }
                    } else {
                        orderBeanList.addAll(orderListResponse.getContent().getData());
                        adapter.setOrderBeanList(orderBeanList);
                    }
                    // On a server error code or network error the page is not advanced, so the
                    // next gesture asks for the same page again.
                    page = requestPage + 1;
                } else {
                    CommonUtil.showToast(orderListResponse.getContent().getMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderStatusChangeEvent(OrderStatusChangeEvent event) {
        // Any order status change reloads from the first page, replacing the whole list.
        page = 1;//刷新
        load();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
