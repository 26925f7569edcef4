/*
 * Defers data loading until both the view exists and the page is shown. onActivityCreated and
 * setUserVisibleHint each try lazyLoad, and whichever arrives second actually runs initData.
 */
package com.example.win.koo.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载 Fragment：onCreateView 里依次 initLayout、initView、setListener，
 * initData 只在视图建好且第一次对用户可见时调用一次（ViewPager 里切到该页时）。
 */
public abstract class BaseLazyFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Cached so that a recreated view reuses the same layout without running initView or
     * setListener again.
     */
    protected View mRootView;
    /**
     * 视图已建好
     */
    private boolean isPrepared;
    /**
     * initData 已调用过
     */
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = initLayout(inflater);
            initView(mRootView);
            setListener();
        } else if (mRootView.getParent() instanceof ViewGroup) {
            // 视图被复用时先从旧的父布局上取下
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // ViewPager can set the hint before the view exists; isPrepared blocks that early call,
        // and onActivityCreated retries.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        // Example: an off-screen page gets isPrepared true but hint false, so nothing loads;
        // swiping to it sets the hint and initData runs; later visits find isLoaded true and skip.
        if (isPrepared && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            initData();
        }
    }

    /**
     * 填充并返回根布局
     */
    public abstract View initLayout(LayoutInflater inflater);

    /**
     * 绑定控件
     */
    protected abstract void initView(View mRootView);

    /**
     * 设置监听
     */
    protected abstract void setListener();

    /**
     * 第一次可见时加载数据
     */
    public abstract void initData();
}
