/*
 * Wraps one order line item from an order detail response as a single object. The constructor and
 * setter store the reference as given, with no copy and no null check.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.OrderDetailResponseBean;

public class AddShopCartEvent {
    private OrderDetailResponseBean.DataBean.OrderItemBean itemBean;

    public AddShopCartEvent(OrderDetailResponseBean.DataBean.OrderItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public OrderDetailResponseBean.DataBean.OrderItemBean getItemBean() {
        return itemBean;
    }

    public void setItemBean(OrderDetailResponseBean.DataBean.OrderItemBean itemBean) {
        this.itemBean = itemBean;
    }
}
