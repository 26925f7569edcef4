/*
 * Wraps a bean naming an order and its user, forming the body of a cancel request.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper cancelling one of a user's orders.
 */
public class CancelOrderPost extends BasePost {

    private CancelOrderPostBean Content;

    public CancelOrderPost(CancelOrderPostBean content) {
        Content = content;
    }

    public CancelOrderPostBean getContent() {
        return Content;
    }

    public void setContent(CancelOrderPostBean content) {
        Content = content;
    }

    public static class CancelOrderPostBean {

        /**
         * The order id is an int while the user id is a String, so order ids must be numeric.
         */
        private int orderId;
        private String userId;

        /**
         * Order id first, then user id; because the types differ, swapping them is a compile
         * error.
         */
        public CancelOrderPostBean(int orderId, String userId) {
            this.orderId = orderId;
            this.userId = userId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
