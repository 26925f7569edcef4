package com.example.win.koo.util.eventbus;

/**
 * Has no fields: subscribers learn only that it happened.
 */

public class GetPersonInfoEvent {
    //获取个人信息的事件
}
