/*
 * Holds a payment request in a BasePost subclass whose Content is an AliPayPostBean of a user id,
 * an amount and order ids. The bean has two constructors, and the one the caller uses decides
 * whether the order-id list is set.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

import java.util.List;

public class AliPayPost extends BasePost {

    private AliPayPostBean Content;

    public AliPayPost(AliPayPostBean content) {
        Content = content;
    }

    public AliPayPostBean getContent() {
        return Content;
    }

    public void setContent(AliPayPostBean content) {
        Content = content;
    }

    public static class AliPayPostBean {

        private String userId;
        /**
         * Kept as text, so the amount's format is whatever the caller supplies; nothing here
         * parses or rounds it.
         */
        private String payamount;
        private List<String> orderId;

        public AliPayPostBean(String userId, String payamount, List<String> orderId) {
            this.userId = userId;
            this.payamount = payamount;
            this.orderId = orderId;
        }

        /**
         * Leaves orderId null; setOrderId can fill it afterwards.
         */
        public AliPayPostBean(String userId, String payamount) {
            this.userId = userId;
            this.payamount = payamount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPayamount() {
            return payamount;
        }

        public void setPayamount(String payamount) {
            this.payamount = payamount;
        }

        public List<String> getOrderId() {
            return orderId;
        }

        public void setOrderId(List<String> orderId) {
            this.orderId = orderId;
        }
    }

}
