/*
 * An order-creation reply: BaseBean gives the result state, and data carries the merchant trade
 * number.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

/**
 * 微信/支付宝下单的返回：本次交易的商户订单号，付款后用它查询支付结果。
 */
public class WeChatPayResponseBean extends BaseBean {

    /**
     * Null until set or filled, so read getReturnCode before using the trade number.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String outTradeNo;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }
    }
}
