/*
 * Carries the tab type as a plain int; no range check is made on it here.
 */
package com.example.win.koo.util.eventbus;

/**
 * 搜索结果刷新的事件，type：0 图书  1 视频  2 用户  3 活动
 */

public class SearchResultRefreshEvent {
    private int type;

    public SearchResultRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
