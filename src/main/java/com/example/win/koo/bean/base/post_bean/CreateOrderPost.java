/*
 * Builds an order-creation request as a BasePost subclass whose Content is a CreateOrderPostBean.
 * The bean holds a user id, a memo, an address id, a delivery type id and a list of cart ids. The
 * caller fills the bean in one constructor call and passes it to the outer constructor, and
 * setters let the fields change afterwards.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

import java.util.List;

public class CreateOrderPost extends BasePost {

    private CreateOrderPostBean Content;

    public CreateOrderPostBean getContent() {
        return Content;
    }

    /**
     * The parameter shadows the field, so the this prefix is what makes the assignment reach the
     * field.
     */
    public void setContent(CreateOrderPostBean Content) {
        this.Content = Content;
    }

    public CreateOrderPost(CreateOrderPostBean content) {
        Content = content;
    }

    public static class CreateOrderPostBean {

        private String userId;
        private String orderMemo;
        private String userAddressId;
        private String deliverTypeId;
        /**
         * The list is stored by reference, not copied, so changes to the caller's list after
         * construction show in the request. A null list stays null.
         */
        private List<String> shopCartid;

        public CreateOrderPostBean(String userId, String orderMemo, String userAddressId, String deliverTypeId, List<String> shopCartid) {
            this.userId = userId;
            this.orderMemo = orderMemo;
            this.userAddressId = userAddressId;
            this.deliverTypeId = deliverTypeId;
            this.shopCartid = shopCartid;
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

        public List<String> getShopCartid() {
            return shopCartid;
        }

        public void setShopCartid(List<String> shopCartid) {
            this.shopCartid = shopCartid;
        }
    }

}
