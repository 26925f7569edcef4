/*
 * Adds one OrderBean object as the payload of a BaseResponse subclass.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.OrderBean;
import com.example.win.koo.bean.base.BaseResponse;

public class OrderListResponse extends BaseResponse {

    /**
     * Starts null; only setContent assigns it.
     */
    private OrderBean content;

    public OrderBean getContent() {
        return content;
    }

    public void setContent(OrderBean content) {
        this.content = content;
    }
}
