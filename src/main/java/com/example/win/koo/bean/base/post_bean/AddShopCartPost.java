/*
 * Builds the body for adding goods to the cart: AddShopCartPostBean names the user, the product
 * and a quantity, and AddShopCartPost wraps it as Content.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper adding a quantity of a product to a user's cart.
 */
public class AddShopCartPost extends BasePost {

    private AddShopCartPostBean Content;

    public AddShopCartPost(AddShopCartPostBean content) {
        Content = content;
    }

    public AddShopCartPostBean getContent() {
        return Content;
    }

    public void setContent(AddShopCartPostBean content) {
        Content = content;
    }

    public static class AddShopCartPostBean {

        private String userId;
        private String productId;
        /**
         * An int with no bounds check, so zero or a negative count is stored as given; for
         * example, new AddShopCartPostBean(u, p, 0) carries 0.
         */
        private int productQuantity;

        public AddShopCartPostBean(String userId, String productId, int productQuantity) {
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

        /**
         * Changing the quantity on a bean that is already wrapped also changes the wrapped
         * request, since the wrapper keeps the same object.
         */
        public void setProductQuantity(int productQuantity) {
            this.productQuantity = productQuantity;
        }
    }
}
