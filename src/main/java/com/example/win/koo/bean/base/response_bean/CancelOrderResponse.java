package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.CancelOrderResponseBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * Result of cancelling an order, under lowercase content.
 */
public class CancelOrderResponse extends BaseResponse {

    private CancelOrderResponseBean content;

    public CancelOrderResponseBean getContent() {
        return content;
    }
}
