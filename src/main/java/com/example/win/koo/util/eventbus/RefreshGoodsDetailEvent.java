package com.example.win.koo.util.eventbus;

/**
 * Has no fields: subscribers learn only that it happened.
 */

public class RefreshGoodsDetailEvent {
    //登录成功后刷新商品详情的事件
}
