package com.example.win.koo.util.eventbus;

/**
 * Has no fields: subscribers learn only that it happened.
 */

public class RefreshShopCartNumEvent {
    //登录成功后刷新购物车数量的事件
}
