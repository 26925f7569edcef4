/*
 * Wraps a single success flag given to the constructor; no method reads it.
 */
package com.example.win.koo.util.eventbus;

/**
 * 删除收货地址成功的事件
 */

public class DelReceiveAddressSuccessEvent {
    private boolean isDelSuccess;

    public DelReceiveAddressSuccessEvent(boolean isDelSuccess) {
        this.isDelSuccess = isDelSuccess;
    }
}
