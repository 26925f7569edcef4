package com.example.win.koo.util.eventbus;

/**
 * Has no fields: subscribers learn only that it happened.
 */

public class RechargeSuccessEvent {
    //充值成功的事件
}
