/*
 * Adds one OrderDetailResponseBean payload to BaseResponse, readable and replaceable through
 * getContent and setContent.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.OrderDetailResponseBean;
import com.example.win.koo.bean.base.BaseResponse;

public class OrderDetailResponse extends BaseResponse {

    /**
     * Null until setContent runs; no constructor sets it.
     */
    private OrderDetailResponseBean content;

    public OrderDetailResponseBean getContent() {
        return content;
    }

    public void setContent(OrderDetailResponseBean content) {
        this.content = content;
    }
}
