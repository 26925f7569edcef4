package com.example.win.koo.util.eventbus;

/**
 * Has no fields, so the event's type alone conveys the outcome.
 */
public class PaySuccessEvent {
    //支付成功的事件
}
