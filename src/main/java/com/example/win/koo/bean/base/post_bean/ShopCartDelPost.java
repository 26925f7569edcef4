/*
 * Wraps a ShopCartDelPostBean of user id and product id inside a BasePost subclass. The
 * constructor stores the caller's bean in Content without checks.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper removing a product from a user's cart.
 */
public class ShopCartDelPost extends BasePost {

    private ShopCartDelPostBean Content;

    public ShopCartDelPost(ShopCartDelPostBean content) {
        Content = content;
    }

    public ShopCartDelPostBean getContent() {
        return Content;
    }

    public void setContent(ShopCartDelPostBean content) {
        Content = content;
    }

    public static class ShopCartDelPostBean {

        private String userId;
        private String productId;

        /**
         * Both parameters are Strings, user first and product second. Passing them the other way
         * round still compiles but puts each id in the other field.
         */
        public ShopCartDelPostBean(String userId, String productId) {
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
