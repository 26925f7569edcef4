/*
 * Holds a user id, a type choosing follows or fans, and a page number in a nested bean held as
 * Content. Each value is stored and returned unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of a user's follows or fans, chosen by type.
 */
public class FollowsFansPost extends BasePost {

    private FollowsFansPostBean Content;

    public FollowsFansPost(FollowsFansPostBean content) {
        Content = content;
    }

    public FollowsFansPostBean getContent() {
        return Content;
    }

    public void setContent(FollowsFansPostBean content) {
        Content = content;
    }

    public static class FollowsFansPostBean {

        private String userId;
        /**
         * No allowed values are checked, so any string is kept.
         */
        private String type;
        /**
         * Primitive int with no range check.
         */
        private int page;

        /**
         * Order is userId, type, page; the two strings can be swapped by mistake without a compile
         * error.
         */
        public FollowsFansPostBean(String userId, String type, int page) {
            this.userId = userId;
            this.type = type;
            this.page = page;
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

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
