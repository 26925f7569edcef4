/*
 * Wraps a ShopCartNumChangePostBean of user id, product id and new quantity inside a BasePost
 * subclass. The caller's bean is stored in Content as given, and setContent replaces it.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper setting the quantity of a product in a user's cart.
 */
public class ShopCartNumChangePost extends BasePost {

    private ShopCartNumChangePostBean Content;

    public ShopCartNumChangePost(ShopCartNumChangePostBean content) {
        Content = content;
    }

    public ShopCartNumChangePostBean getContent() {
        return Content;
    }

    public void setContent(ShopCartNumChangePostBean content) {
        Content = content;
    }

    public static class ShopCartNumChangePostBean {

        private String userId;
        private String productId;
        /**
         * An int with no lower bound in this class. A value of 0 or a negative number is stored
         * and sent just as passed, so any limit must be applied by the caller.
         */
        private int productQuantity;

        public ShopCartNumChangePostBean(String userId, String productId, int productQuantity) {
            this.userId = userId;
            this.productId = productId;
            this.productQuantity = productQuantity;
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

        public int getProductQuantity() {
            return productQuantity;
        }

        public void setProductQuantity(int productQuantity) {
            this.productQuantity = productQuantity;
        }
    }
}
