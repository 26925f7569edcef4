/*
 * Wraps a WriteCommentPostBean inside a BasePost subclass. The caller fills the bean with the
 * user, type, methods, text and three int ids, and the wrapper keeps that reference in Content
 * until setContent replaces it. Type and methods are Strings, while entityType, entityId and
 * goodsId are ints. None of them is checked, so the values reach the request exactly as given.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for a comment written on goods or an e-book; the payload is held in Content.
 */
public class WriteCommentPost extends BasePost {

    private WriteCommentPostBean Content;

    public WriteCommentPost(WriteCommentPostBean content) {
        Content = content;
    }

    public WriteCommentPostBean getContent() {
        return Content;
    }

    public void setContent(WriteCommentPostBean content) {
        Content = content;
    }

    public static class WriteCommentPostBean {

        private String userId;
        private String type;
        private String methods;
        /**
         * Holds the comment text. This lowercase field lives in the bean, while the wrapper's
         * capitalised Content holds the bean itself, so the text is reached through
         * getContent().getContent().
         */
        private String content;
        private int entityType;
        private int entityId;
        private int goodsId;

        /**
         * Seven parameters: four Strings, then three ints. Swapping two of the ints, such as
         * entityId and goodsId, compiles without warning and puts each id in the other field.
         */
        public WriteCommentPostBean(String userId, String type, String methods, String content, int entityType, int entityId, int goodsId) {
            this.userId = userId;
            this.type = type;
            this.methods = methods;
            this.content = content;
            this.entityType = entityType;
            this.entityId = entityId;
            this.goodsId = goodsId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMethods() {
            return methods;
        }

        public void setMethods(String methods) {
            this.methods = methods;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getEntityType() {
            return entityType;
        }

        public void setEntityType(int entityType) {
            this.entityType = entityType;
        }

        public int getEntityId() {
            return entityId;
        }

        public void setEntityId(int entityId) {
            this.entityId = entityId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }
    }
}
