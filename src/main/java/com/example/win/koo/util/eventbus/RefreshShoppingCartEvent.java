/*
 * Holds one refresh flag, fixed when the event is created.
 */
package com.example.win.koo.util.eventbus;

/**
 * 下单成功后刷新购物车的事件
 */

public class RefreshShoppingCartEvent {
    private boolean isRefresh;

    public RefreshShoppingCartEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
