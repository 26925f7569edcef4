/*
 * Pairs a user id with a product id in a nested bean held as Content. Both are strings, stored and
 * returned unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the product whose detail is asked for and the user asking.
 */
public class GoodDetailPost extends BasePost {

    private GoodDetailPostBean Content;

    public GoodDetailPost(GoodDetailPostBean content) {
        Content = content;
    }

    public GoodDetailPostBean getContent() {
        return Content;
    }

    public void setContent(GoodDetailPostBean content) {
        Content = content;
    }

    public static class GoodDetailPostBean {

        private String userId;
        /**
         * Kept as a string, not parsed as a number.
         */
        private String productId;

        /**
         * Order is userId then productId; both are strings, so swapping them compiles but sends
         * the wrong ids.
         */
        public GoodDetailPostBean(String userId, String productId) {
            this.userId = userId;
            this.productId = productId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
