/*
 * Holds one refresh flag, fixed when the event is created.
 */
package com.example.win.koo.util.eventbus;

/**
 * 关注状态改变后刷新用户列表的事件
 */

public class RefreshSearchResultAccountEvent {
    private boolean isRefresh;

    public RefreshSearchResultAccountEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
