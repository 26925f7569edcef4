/*
 * Wraps an OrderListPostBean of user id, order type and page number inside a BasePost subclass.
 * The caller builds the bean, the constructor stores it as given in Content, and setContent
 * replaces it.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of a user's orders of the given type.
 */
public class OrderListPost extends BasePost {

    private OrderListPostBean Content;

    public OrderListPost(OrderListPostBean content) {
        Content = content;
    }

    public OrderListPostBean getContent() {
        return Content;
    }

    public void setContent(OrderListPostBean content) {
        Content = content;
    }

    public static class OrderListPostBean {

        private String userId;
        private String type;
        /**
         * Held as an int, unlike the String page of MarketVideoListPostBean. The constructor
         * accepts any value, including 0 or a negative number, without a range check.
         */
        private int page;

        public OrderListPostBean(String userId, String type, int page) {
            this.userId = userId;
            this.type = type;
            this.page = page;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
