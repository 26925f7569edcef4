/*
 * Wraps a bean naming the user and the product, forming the body of a request to pay from the
 * user's balance.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper paying with the user's balance.
 */
public class BalancePayPost extends BasePost {

    private BalancePayBean Content;

    public BalancePayPost(BalancePayBean content) {
        Content = content;
    }

    public BalancePayBean getContent() {
        return Content;
    }

    public void setContent(BalancePayBean content) {
        Content = content;
    }

    public static class BalancePayBean {

        private String userId;
        /**
         * The bean carries no amount field, so this request does not set the price.
         */
        private String productId;

        /**
         * Both arguments are strings, so a swapped userId and productId still compiles.
         */
        public BalancePayBean(String userId, String productId) {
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
