/*
 * Wraps a PraisePostBean inside a BasePost subclass. The caller fills the bean with the user id,
 * the comment id and two int codes, and the wrapper holds it unchanged in Content.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper to praise or tread on a comment; supportType tells which.
 */
public class PraisePost extends BasePost {

    private PraisePostBean Content;

    public PraisePost(PraisePostBean content) {
        Content = content;
    }

    public PraisePostBean getContent() {
        return Content;
    }

    public void setContent(PraisePostBean content) {
        Content = content;
    }

    public static class PraisePostBean {

        private String userId;
        /**
         * A numeric id, unlike the String userId beside it.
         */
        private int id;
        private int type;
        /**
         * Stored as a bare int with no constants or range check in this class, so whatever value
         * the caller passes is sent for the praise-or-tread choice.
         */
        private int supportType;

        public PraisePostBean(String userId, int id, int type, int supportType) {
            this.userId = userId;
            this.id = id;
            this.type = type;
            this.supportType = supportType;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getSupportType() {
            return supportType;
        }

        public void setSupportType(int supportType) {
            this.supportType = supportType;
        }
    }
}
