/*
 * A SwipeToLoadLayout subclass whose only addition is endLoadMore, a shorthand for
 * setLoadingMore(false) that ends the load-more state.
 */
package com.example.win.koo.view.coodinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 电子书详情页外层的上拉加载布局(里面是CoordinatorLayout和各页的列表)。
 * 页面按当前标签开关刷新和加载更多；评论页加载完调用endLoadMore收起底部的加载提示。
 */
public class SwipeLayout extends SwipeToLoadLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 结束加载更多
     */
    public void endLoadMore() {
        setLoadingMore(false);
    }
}
