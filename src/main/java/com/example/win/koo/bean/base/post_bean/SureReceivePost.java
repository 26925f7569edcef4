/*
 * Wraps a SureReceivePostBean of user id and order id inside a BasePost subclass. The caller
 * builds the bean, the constructor stores that reference in Content, and setContent swaps it.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper confirming that an order was received.
 */
public class SureReceivePost extends BasePost {

    private SureReceivePostBean Content;

    public SureReceivePost(SureReceivePostBean content) {
        Content = content;
    }

    public SureReceivePostBean getContent() {
        return Content;
    }

    public void setContent(SureReceivePostBean content) {
        Content = content;
    }

    public static class SureReceivePostBean {

        private String userId;
        /**
         * Held as a String, unlike the int ids in PraisePostBean and ReviewCommentBean. An empty
         * or null order id is stored as given.
         */
        private String orderId;

        public SureReceivePostBean(String userId, String orderId) {
            this.userId = userId;
            this.orderId = orderId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
