/*
 * A screen that lists the signed-in user's delivery addresses inside a pull-to-refresh layout. The
 * list loads again on every onResume, so returning from the add or edit form shows the changes.
 * Deletion starts when a DelAddressEvent arrives on the EventBus. A delete call follows, and on
 * success the screen posts DelReceiveAddressSuccessEvent and reloads the list. The activity stays
 * registered on the EventBus from onCreate until onDestroy.
 */
package com.example.win.koo.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.example.win.koo.R;
import com.example.win.koo.adapter.address.AddressListAdapter;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.bean.address.AddListBean;
import com.example.win.koo.bean.base.AddressListBean;
import com.example.win.koo.bean.base.HttpGo;
import com.example.win.koo.bean.base.IResponse;
import com.example.win.koo.bean.base.response_bean.AddressListResponse;
import com.example.win.koo.bean.base.response_bean.DelReceiveAddressResponse;
import com.example.win.koo.util.CommonUtil;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.util.eventbus.DelAddressEvent;
import com.example.win.koo.util.eventbus.DelReceiveAddressSuccessEvent;
import com.example.win.koo.util.net.NetUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListActivity extends BaseActivity {
    @BindView(R.id.com_back)
    ImageView comBack;
    @BindView(R.id.com_title)
    TextView comTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.add_new)
    TextView addNew;
    private AddressListAdapter adapter;

    private List<AddListBean> addListBeans = new ArrayList<>();

    /**
     * Set in onResume before the first load. The refresh and delete paths use this cached value.
     */
    private String userId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_list);
        ButterKnife.bind(this);
        // Registration happens in onCreate, not onResume, so events are still received while the
        // screen is paused behind another one.
        EventBus.getDefault().register(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        comTitle.setText("收货地址");
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddressListAdapter(this);
        swipeTarget.setAdapter(adapter);
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and after each return from another screen, so the user id
        // and the list are refreshed every time.
        init();
    }

    private void init() {
        userId = getUser_2().getMD5_USER_ID();
        getAddressListNet(userId);

    }

    private void setListener() {
        comBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                setAnimationOut();
            }
        });
        addNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectTo(AddNewActivity.class);

            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts 500 ms after the pull. The spinner is stopped as soon as the
                // request is sent, not when the response arrives.
                swipeToLoadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getAddressListNet(userId);
                        swipeToLoadLayout.setRefreshing(false);
                    }
                }, 500);
            }
        });
    }

    private void getAddressListNet(String userId) {
        HttpGo.addressList(userId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {
            }

            @Override
            public void onMyNetSuccess(String response) {
                AddressListResponse addressListResponse = NetUtil.GsonInstance().fromJson(response, AddressListResponse.class);
                if (addressListResponse.getContent().getReturnCode() == 0) {
                    List<AddressListBean.DataBean> dataBeanList = addressListResponse.getContent().getData();
                    // freshData is given the whole list from the server, and an empty list also
                    // shows a toast.
                    adapter.freshData(dataBeanList);
                    if (dataBeanList.size() == 0){
                        CommonUtil.showToast("当前暂无收货地址");
                    }
                } else {
                    // Any non-zero return code only shows the server's message and leaves the
                    // current list as it is.
                    CommonUtil.showToast(addressListResponse.getContent().getMsg());
                }
            }

        });
    }

    private void delReceiveAddress(final String userId, String userAddressId){
        HttpGo.delReceiveAddress(userId, userAddressId, new IResponse() {
            @Override
            public void onMyNetError(Exception e) {

            }

            @Override
            public void onMyNetSuccess(String response) {
                DelReceiveAddressResponse delReceiveAddressResponse = NetUtil.GsonInstance().fromJson(response, DelReceiveAddressResponse.class);
                if (delReceiveAddressResponse.getContent().getReturnCode() == 0) {
                    // The success event is posted before the list reloads, so other subscribers
                    // learn of the deletion before the new data arrives.
                    EventBus.getDefault().post(new DelReceiveAddressSuccessEvent(true));
                    getAddressListNet(userId);
                } else {
                    CommonUtil.showToast(delReceiveAddressResponse.getContent().getMsg());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDelAddressEvent(DelAddressEvent event) {
        AddressListBean.DataBean dataBean = event.getDataBean();
        // The numeric id is turned into text by concatenation, so 17 becomes "17". The cached
        // userId from the last onResume is used.
        delReceiveAddress(userId, dataBean.getUSER_ADDRESS_ID() + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity unregisters only if it is still registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
