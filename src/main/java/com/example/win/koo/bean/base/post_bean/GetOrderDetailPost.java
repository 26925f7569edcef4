/*
 * Wraps a single int order id in a nested bean held as Content.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the order whose detail is asked for.
 */
public class GetOrderDetailPost extends BasePost {

    private GetOrderDetailPostBean Content;

    public GetOrderDetailPost(GetOrderDetailPostBean content) {
        Content = content;
    }

    public GetOrderDetailPostBean getContent() {
        return Content;
    }

    public void setContent(GetOrderDetailPostBean content) {
        Content = content;
    }

    public static class GetOrderDetailPostBean {

        /**
         * Primitive int, so it can't be null; zero or negative ids are stored without a check.
         */
        private int orderId;

        /**
         * Stored as passed.
         */
        public GetOrderDetailPostBean(int orderId) {
            this.orderId = orderId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }
    }
}
