package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.BalancePayResponseBean;

/**
 * Plain holder with no base class for the balance payment bean.
 */
public class BalancePayResponse {
    private BalancePayResponseBean content;

    public BalancePayResponseBean getContent() {
        return content;
    }

    public void setContent(BalancePayResponseBean content) {
        this.content = content;
    }
}
