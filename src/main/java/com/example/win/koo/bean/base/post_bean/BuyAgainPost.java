/*
 * Wraps an order request in a BasePost subclass. BuyAgainPostPostBean carries a user id, a memo,
 * an address, a delivery type, product ids, a per id and an int source, all set in one
 * seven-argument constructor. The outer class keeps the bean as Content and adds nothing else, so
 * the request holds exactly what the caller passes.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class BuyAgainPost extends BasePost {

    private BuyAgainPostPostBean Content;

    public BuyAgainPost(BuyAgainPostPostBean content) {
        Content = content;
    }

    public BuyAgainPostPostBean getContent() {
        return Content;
    }

    public void setContent(BuyAgainPostPostBean content) {
        Content = content;
    }

    public static class BuyAgainPostPostBean {

        private String userId;
        private String orderMemo;
        private String userAddressId;
        private String deliverTypeId;
        /**
         * A single String rather than a list like CreateOrderPostBean.shopCartid, so the caller
         * decides how several ids go into it; nothing here splits or joins it.
         */
        private String productIds;
        private String perId;
        /**
         * A raw int with no allowed values defined here, and zero is accepted like any other
         * value.
         */
        private int source;

        /**
         * Six String arguments come before the int, so swapped Strings compile silently. Keep the
         * order user id, memo, address, delivery type, product ids, per id.
         */
        public BuyAgainPostPostBean(String userId, String orderMemo, String userAddressId, String deliverTypeId, String productIds, String perId, int source) {
            this.userId = userId;
            this.orderMemo = orderMemo;
            this.userAddressId = userAddressId;
            this.deliverTypeId = deliverTypeId;
            this.productIds = productIds;
            this.perId = perId;
            this.source = source;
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

        public String getProductIds() {
            return productIds;
        }

        public void setProductIds(String productIds) {
            this.productIds = productIds;
        }

        public String getPerId() {
            return perId;
        }

        public void setPerId(String perId) {
            this.perId = perId;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

    }
}
