/*
 * Wraps a goods-comment request in a BasePost subclass whose single Content field holds an
 * AddGoodsCommentPostBean. The caller builds the bean with all five values, then passes it to the
 * outer constructor, and can swap it later through setContent. Neither class checks or transforms
 * anything, so what is stored is exactly what was passed, nulls included.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class AddGoodsCommentPost extends BasePost {

    /**
     * Private and set only through the constructor or setContent; it stays null if null is passed.
     */
    private AddGoodsCommentPostBean Content;

    public AddGoodsCommentPost(AddGoodsCommentPostBean content) {
        Content = content;
    }

    public AddGoodsCommentPostBean getContent() {
        return Content;
    }

    public void setContent(AddGoodsCommentPostBean content) {
        Content = content;
    }

    public static class AddGoodsCommentPostBean {

        private String userId;
        private String orderItemId;
        private String commentContent;
        /**
         * A String rather than a boolean, so its exact text comes straight from the caller and is
         * not parsed here.
         */
        private String isAnonymous;
        /**
         * The array reference is stored as given, not copied, so later writes to the caller's
         * array show through getCommentImg.
         */
        private String[] commentImg;

        public AddGoodsCommentPostBean(String userId, String orderItemId, String commentContent, String isAnonymous, String[] commentImg) {
            this.userId = userId;
            this.orderItemId = orderItemId;
            this.commentContent = commentContent;
            this.isAnonymous = isAnonymous;
            this.commentImg = commentImg;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getIsAnonymous() {
            return isAnonymous;
        }

        public void setIsAnonymous(String isAnonymous) {
            this.isAnonymous = isAnonymous;
        }

        public String[] getCommentImg() {
            return commentImg;
        }

        public void setCommentImg(String[] commentImg) {
            this.commentImg = commentImg;
        }
    }
}
