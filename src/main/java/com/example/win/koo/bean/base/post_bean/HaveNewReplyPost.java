/*
 * Wraps one user id in a nested bean held as Content; the id is stored and returned unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the user asking whether new replies arrived.
 */
public class HaveNewReplyPost extends BasePost {

    /**
     * Null until a bean is given; setContent replaces it.
     */
    private HaveNewReplyPostBean Content;

    public HaveNewReplyPost(HaveNewReplyPostBean content) {
        Content = content;
    }

    public HaveNewReplyPostBean getContent() {
        return Content;
    }

    public void setContent(HaveNewReplyPostBean content) {
        Content = content;
    }

    public static class HaveNewReplyPostBean {

        /**
         * Null or empty is kept as given.
         */
        private String userId;

        public HaveNewReplyPostBean(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
