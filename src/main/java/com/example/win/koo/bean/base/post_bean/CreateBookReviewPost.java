/*
 * Wraps a bean with an entity id, the user, a type, a methods value, the review text and an entity
 * type, forming the body of a review submission.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for a review written on the entity with the given id.
 */
public class CreateBookReviewPost extends BasePost {

    private CreateBookReviewBean Content;

    public CreateBookReviewPost(CreateBookReviewBean content) {
        Content = content;
    }

    public CreateBookReviewBean getContent() {
        return Content;
    }

    public void setContent(CreateBookReviewBean content) {
        Content = content;
    }

    public static class CreateBookReviewBean {

        /**
         * The entity the review is for, as an int; it is read together with entityType.
         */
        private int id;
        private String userId;
        /**
         * type and methods are string codes the caller chooses; nothing here checks them.
         */
        private String type;
        private String methods;
        /**
         * The review text; empty or null text is stored as given.
         */
        private String content;
        /**
         * An int, unlike the string type field; the two are separate values and neither is derived
         * from the other here.
         */
        private int entityType;

        /**
         * Six arguments: an int first and last, with four strings between them, so swapping any
         * two of userId, type, methods and content still compiles.
         */
        public CreateBookReviewBean(int id, String userId, String type, String methods, String content, int entityType) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.methods = methods;
            this.content = content;
            this.entityType = entityType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
