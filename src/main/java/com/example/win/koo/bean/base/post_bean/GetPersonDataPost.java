/*
 * Holds a user id and a page number in a nested bean held as Content, each stored and returned
 * unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of a user's information; the user looked at is named in the URL.
 */
public class GetPersonDataPost extends BasePost {

    private GetPersonDataPostBean Content;

    public GetPersonDataPost(GetPersonDataPostBean content) {
        Content = content;
    }

    public GetPersonDataPostBean getContent() {
        return Content;
    }

    public void setContent(GetPersonDataPostBean content) {
        Content = content;
    }

    public static class GetPersonDataPostBean {

        /**
         * A body field, separate from the user named in the URL; null or empty is stored as given.
         */
        private String userId;
        /**
         * Primitive int with no range check, so zero or negative pages are kept.
         */
        private int page;

        public GetPersonDataPostBean(String userId, int page) {
            this.userId = userId;
            this.page = page;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
