/*
 * Holds one change flag, fixed when the event is created.
 */
package com.example.win.koo.util.eventbus;

/**
 * 订单状态改变的事件，各订单列表收到后重新加载
 */

public class OrderStatusChangeEvent {
    private boolean isChange;

    public OrderStatusChangeEvent(boolean isChange) {
        this.isChange = isChange;
    }
}
