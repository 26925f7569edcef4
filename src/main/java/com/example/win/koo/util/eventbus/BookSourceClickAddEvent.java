/*
 * One flag fixed at construction, with no accessor to read it.
 */
package com.example.win.koo.util.eventbus;

/**
 * 资源购买成功后通知书源界面的事件
 */

public class BookSourceClickAddEvent {
    private boolean isAdd;

    public BookSourceClickAddEvent(boolean isAdd) {
        this.isAdd = isAdd;
    }
}
