/*
 * Wraps a PurchaseBuyPostBean inside a BasePost subclass. The caller fills the bean with the user,
 * memo, address, delivery type, quantity and product, then passes it to the constructor, and the
 * wrapper keeps the same reference in Content. Every field is a String, including the quantity,
 * and nothing is parsed or checked, so the values go out exactly as they were set.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for creating an order straight from one product, without the cart.
 */
public class PurchaseBuyPost extends BasePost {

    private PurchaseBuyPostBean Content;

    public PurchaseBuyPost(PurchaseBuyPostBean content) {
        Content = content;
    }

    public PurchaseBuyPostBean getContent() {
        return Content;
    }

    public void setContent(PurchaseBuyPostBean content) {
        Content = content;
    }

    public static class PurchaseBuyPostBean {

        private String userId;
        private String orderMemo;
        private String userAddressId;
        private String deliverTypeId;
        /**
         * Kept as text, unlike the int productQuantity of ShopCartNumChangePostBean. A quantity of
         * 3 must be passed as "3", and a string that is not a number is stored without complaint.
         */
        private String productQuantity;
        private String productId;

        /**
         * Six String parameters in a fixed order. Swapping two of them, such as userAddressId and
         * deliverTypeId, still compiles and puts each id in the wrong field.
         */
        public PurchaseBuyPostBean(String userId, String orderMemo, String userAddressId, String deliverTypeId, String productQuantity, String productId) {
            this.userId = userId;
            this.orderMemo = orderMemo;
            this.userAddressId = userAddressId;
            this.deliverTypeId = deliverTypeId;
            this.productQuantity = productQuantity;
            this.productId = productId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOrderMemo() {
            return orderMemo;
        }

        public void setOrderMemo(String orderMemo) {
            this.orderMemo = orderMemo;
        }

        public String getUserAddressId() {
            return userAddressId;
        }

        public void setUserAddressId(String userAddressId) {
            this.userAddressId = userAddressId;
        }

        public String getDeliverTypeId() {
            return deliverTypeId;
        }

        public void setDeliverTypeId(String deliverTypeId) {
            this.deliverTypeId = deliverTypeId;
        }

        public String getProductQuantity() {
            return productQuantity;
        }

        public void setProductQuantity(String productQuantity) {
            this.productQuantity = productQuantity;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
