/*
 * Lists orders awaiting receipt as a paged list with pull-to-refresh and load-more, and lets the
 * user confirm receipt of an order. The view is inflated once, init wires the adapter and loads
 * page 1, and the shared page counter advances after each successful response, as in the other
 * order tabs. Confirming receipt goes through receiverNet, which on success reloads page 1 and
 * posts OrderStatusChangeEvent for other subscribers. This fragment posts to EventBus but does not
 * register itself, so it receives no events.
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
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.HttpGo2;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.DelReceiveAddressResponse;
import com.example.win.koo.bean.base.response_bean.OrderListResponse;
import com.example.win.koo.interfaces.ISelfOrder;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.eventbus.OrderStatusChangeEvent;
import com.example.win.koo.util.net.NetUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderUnReceiveFragment extends BaseFragment {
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
     * Next page to request; refresh and a successful receipt confirmation reset it to 1, and each
     * successful list response sets it to one past the page requested.
     */
    private int page = 1;
    /**
     * Total reported by the last successful list response; load-more stops once the adapter holds
     * this many rows.
     */
    private int totalNum;
    private String userId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Built once and reused, so init and its first load run only on the first call.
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
            // In this tab only confirm acts; payOrder, comment and buyAgain do nothing.
            @Override
            public void payOrder(OrderBean.DataBean orderBean) {

            }

            @Override
            public void confirm(String orderId) {
                receiverNet(orderId);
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
    private void receiverNet(String orderId) {

        // On a network error no toast is shown and the list is left as it is.
        HttpGo.sureRecieve( userId, orderId,new IResponse() {

            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String object) {
                // The confirm response is parsed as DelReceiveAddressResponse, and only its
                // returnCode and msg are read.
                DelReceiveAddressResponse delReceiveAddressResponse = NetUtil.GsonInstance().
                        fromJson(object, DelReceiveAddressResponse.class);
                if (delReceiveAddressResponse.getContent().getReturnCode() == 0) {
                    CommonUtil.showToast("确认收货成功");
                    // Resetting page makes the reload replace the list. The posted event makes
                    // OrderUnPayFragment reload too, since it subscribes to
                    // OrderStatusChangeEvent.
                    page = 1;
                    load();
                    EventBus.getDefault().post(new OrderStatusChangeEvent(true));
                } else {
                    CommonUtil.showToast(delReceiveAddressResponse.getContent().getMsg());
                }

            }
        });
    }

    private void setListener() {

        //下拉刷新
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Setting page back to 1 makes this load's response replace the list
                        // instead of appending to it.
                        page = 1;
                        load();
                        // Runs right after load() sends the request, so the refresh spinner stops
                        // before the response arrives.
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
                        // Compares rows shown with the last reported total. For example, 20 rows
                        // and totalNum 20 shows the last_num toast instead of sending a request.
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
        // Requests "unConfirm" orders for the current page value; a network error shows net_error.
        final int requestPage = page;
        // requestPage fixes which page the response is treated as, even if page is reset before it
        // returns.
        HttpGo2.getOrderList(userId, "unConfirm", requestPage, new IResponse() {

            @Override
            public void onMyNetError(Exception e) {
                CommonUtil.showToast(CommonUtil.getApplicationContext().getString(R.string.net_error));
            }

            @Override
            public void onMyNetSuccess(String object) {
                OrderListResponse orderListResponse = new Gson().fromJson(object, OrderListResponse.class);
                // A non-zero returnCode shows the server's message and leaves page unchanged.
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
                            viewEmptyData.setVisibility(View.VISIBLE);
                            // Unlike the other tabs, an empty page 1 also clears the rows. After
                            // the last order is confirmed, the list therefore ends up empty under
                            // the empty view.
                            orderBeanList.clear();
                            adapter.setOrderBeanList(orderBeanList);
                        }
                    }
                    // Advances even after an empty page; for example, an empty page 2 still sets
                    // page to 3.
                    page = requestPage + 1;
                } else {
                    CommonUtil.showToast(orderListResponse.getContent().getMsg());
                }

            }
        });
    }
}
