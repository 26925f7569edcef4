package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.CheckAliPayResponseBean;

/**
 * Plain holder with no base class for the payment check bean (AliPay and WeChat).
 */
public class CheckAliPayResponse {
    private CheckAliPayResponseBean content;

    public CheckAliPayResponseBean getContent() {
        return content;
    }

    public void setContent(CheckAliPayResponseBean content) {
        this.content = content;
    }
}
