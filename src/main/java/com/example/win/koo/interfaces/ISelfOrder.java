/*
 * Order-list callbacks; confirm takes only an order id, while the other three receive the full
 * OrderBean.DataBean.
 */
package com.example.win.koo.interfaces;

import com.example.win.koo.bean.OrderBean;

public interface ISelfOrder {
    void payOrder(OrderBean.DataBean orderBean);
    void confirm(String orderId);
    void comment(OrderBean.DataBean orderBean);
    void buyAgain(OrderBean.DataBean orderBean);
}
