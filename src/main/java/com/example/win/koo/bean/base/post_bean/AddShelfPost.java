/*
 * Builds the body for adding to a bookshelf: an AddShelfPostBean holds the user, the product type
 * and the product id, and AddShelfPost wraps it in its Content field. Values are stored without
 * checks.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper putting a product of the given type on a user's bookshelf.
 */
public class AddShelfPost extends BasePost {

    private AddShelfPostBean Content;

    public AddShelfPost(AddShelfPostBean content) {
        Content = content;
    }

    public AddShelfPostBean getContent() {
        return Content;
    }

    public void setContent(AddShelfPostBean content) {
        Content = content;
    }

    public static class AddShelfPostBean {

        private String userId;
        /**
         * A string code chosen by the caller; nothing here restricts which values it may take.
         */
        private String productType;
        private String productId;

        /**
         * All three arguments are strings, so the compiler cannot catch productType and productId
         * passed in the wrong order.
         */
        public AddShelfPostBean(String userId, String productType, String productId) {
            this.userId = userId;
            this.productType = productType;
            this.productId = productId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
