/*
 * Wraps a bean with the user id and a trade number, forming the body of a payment status query.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper asking whether the payment with the given trade number was made; used for AliPay
 * and WeChat alike.
 */
public class CheckAliPayPost extends BasePost {

    private CheckAliPayPostBean Content;

    public CheckAliPayPost(CheckAliPayPostBean content) {
        Content = content;
    }

    public CheckAliPayPostBean getContent() {
        return Content;
    }

    public void setContent(CheckAliPayPostBean content) {
        Content = content;
    }

    public static class CheckAliPayPostBean {

        private String userId;
        /**
         * The trade number of the payment being checked, stored unchanged and sent as the caller
         * gives it.
         */
        private String outTradeNo;

        /**
         * Both arguments are strings, user first and trade number second, so passing them swapped
         * would compile and send the wrong values.
         */
        public CheckAliPayPostBean(String userId, String outTradeNo) {
            this.userId = userId;
            this.outTradeNo = outTradeNo;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }
    }
}
