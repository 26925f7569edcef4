package com.example.win.koo.util.eventbus;

/**
 * Has no fields: subscribers learn only that it happened.
 */

public class PurchaseSuccessEvent {
    //购买成功的事件
}
