package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * 购物车数量: the number of items in the user's cart in data, with the BaseBean result state.
 */
public class ShopCartNumResponseBean extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }
}
