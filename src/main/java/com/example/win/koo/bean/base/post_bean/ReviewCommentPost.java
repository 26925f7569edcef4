/*
 * Wraps a ReviewCommentBean inside a BasePost subclass. The bean carries the numeric id of the
 * comment being answered, together with the user, type, methods and reply text, and the
 * constructor stores it as given in Content.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for a reply to the comment with the given id.
 */
public class ReviewCommentPost extends BasePost {

    /**
     * The nested type here is named ReviewCommentBean, without the Post suffix the other wrappers
     * in this package use.
     */
    private ReviewCommentBean Content;

    public ReviewCommentPost(ReviewCommentBean content) {
        Content = content;
    }

    public ReviewCommentBean getContent() {
        return Content;
    }

    public void setContent(ReviewCommentBean content) {
        Content = content;
    }

    public static class ReviewCommentBean {

        private int id;
        private String userId;
        private String type;
        private String methods;
        /**
         * Holds the reply text. The bean has its own field content, and one level up the wrapper
         * has Content, so getContent on the wrapper returns this bean while getContent on the bean
         * returns the text.
         */
        private String content;

        public ReviewCommentBean(int id, String userId, String type, String methods, String content) {
            this.id = id;
            this.userId = userId;
            this.type = type;
            this.methods = methods;
            this.content = content;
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
    }
}
