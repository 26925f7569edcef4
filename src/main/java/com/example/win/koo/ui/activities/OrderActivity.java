/*
 * Shows orders by status, each tab paired with a fragment class and only one fragment shown at a
 * time. initTab gives each tab its fragment class, clears any fragments the manager still holds,
 * and then opens the unpaid tab. After that, clicks route through onClick to changeTabs.
 * changeTabs detaches the current tab's fragment and attaches the new tab's fragment, creating it
 * on first use. currentTab records which tab is showing and is the old tab for the next switch.
 */
package com.example.win.koo.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.win.koo.R;
import com.example.win.koo.base.BaseActivity;
import com.example.win.koo.ui.order.OrderCommentFragment;
import com.example.win.koo.ui.order.OrderDoneFragment;
import com.example.win.koo.ui.order.OrderFragment;
import com.example.win.koo.ui.order.OrderUnPayFragment;
import com.example.win.koo.ui.order.OrderUnReceiveFragment;
import com.example.win.koo.ui.order.OrderUnSendFragment;
import com.example.win.koo.util.StatusBarUtil;
import com.example.win.koo.view.CustomerFragmentTab;

import java.util.List;

public class OrderActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.back)
    RelativeLayout back;

    @BindView(R.id.order_tab_all)
    CustomerFragmentTab orderTabAll;
    @BindView(R.id.order_tab_unpay)
    CustomerFragmentTab orderTabUnpay;
    @BindView(R.id.order_tab_unsend)
    CustomerFragmentTab orderTabUnsend;
    @BindView(R.id.order_tab_unreceive)
    CustomerFragmentTab orderTabUnreceive;
    @BindView(R.id.order_tab_complete)
    CustomerFragmentTab orderTabComplete;
    @BindView(R.id.order_tab_comment)
    CustomerFragmentTab order_tab_comment;

    @BindView(R.id.order_content)
    FrameLayout orderContent;
    /**
     * This is null until the first changeTabs, and it then always points to the selected tab.
     */
    private CustomerFragmentTab currentTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);

        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        init();
    }

    private void init() {
        initTab();
        setListener();
    }

    private void load() {
    }

    @Override
    public void onClick(View v) {
        // Each tab click passes the tab that is showing now along with the tab that was clicked.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.order_tab_all:
                changeTabs(currentTab, orderTabAll);
                break;
            case R.id.order_tab_unpay:
                changeTabs(currentTab, orderTabUnpay);
                break;
            case R.id.order_tab_unsend:
                changeTabs(currentTab, orderTabUnsend);
                break;
            case R.id.order_tab_unreceive:
                changeTabs(currentTab, orderTabUnreceive);
                break;
            case R.id.order_tab_comment:
                changeTabs(currentTab, order_tab_comment);

                break;
            case R.id.order_tab_complete:
                changeTabs(currentTab, orderTabComplete);
                break;
        }
    }

    private void setListener() {
        orderTabAll.setOnClickListener(this);
        orderTabUnpay.setOnClickListener(this);
        orderTabUnsend.setOnClickListener(this);
        orderTabUnreceive.setOnClickListener(this);
        orderTabComplete.setOnClickListener(this);
        order_tab_comment.setOnClickListener(this);
        back.setOnClickListener(this);
    }


    private void initTab() {
        orderTabAll.setmClass(OrderFragment.class);
        orderTabUnpay.setmClass(OrderUnPayFragment.class);
        orderTabUnsend.setmClass(OrderUnSendFragment.class);
        orderTabUnreceive.setmClass(OrderUnReceiveFragment.class);
        orderTabComplete.setmClass(OrderDoneFragment.class);
        order_tab_comment.setmClass(OrderCommentFragment.class);
        // This runs before the first switch, so the container starts empty and no earlier fragment
        // sits under the new one.
        clearTabs();
        changeTabs(currentTab, orderTabUnpay);
    }

    /**
     * 切换tab
     *
     * @param oldTab
     * @param newTab
     */
    private void changeTabs(CustomerFragmentTab oldTab, CustomerFragmentTab newTab) {
        // Clicking the tab that is already selected does nothing, so no empty transaction is
        // committed.
        if (oldTab != newTab) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (oldTab != null) {
                // Detaching keeps the fragment instance in the manager and drops only its view, so
                // it can be reattached later.
                ft.detach(oldTab.getmFragment());
                oldTab.setSelected(false);
            }
            if (newTab != null) {
                // Each tab's fragment is created only once, on first selection, and is reused
                // after that.
                if (newTab.getmFragment() == null) {
                    Fragment fragment = Fragment.instantiate(this, newTab.getmClass().getName(), null);
                    newTab.setmFragment(fragment);
                    // The tag is the class name, so each tab's fragment has its own distinct tag.
                    ft.add(R.id.order_content, fragment, newTab.getmClass().getName());
                } else {
                    ft.attach(newTab.getmFragment());
                }
                newTab.setSelected(true);
                currentTab = newTab;
            }
            // commit is asynchronous, so the swap happens on a later main-thread pass.
            ft.commit();
        }
    }

    /**
     * 销毁所有已创建的fragment
     */
    private void clearTabs() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (Fragment f : fragments) {
                ft.remove(f);
            }
            // commitNow finishes the removals at once, before changeTabs begins its own
            // transaction.
            ft.commitNow();
        }
    }


}
