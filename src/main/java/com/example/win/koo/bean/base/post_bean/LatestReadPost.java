/*
 * Holds a user id and a page number in a nested bean held as Content. The accessors store and
 * return each one unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of a user's recently read books.
 */
public class LatestReadPost extends BasePost {

    private LatestReadPostBean Content;

    public LatestReadPost(LatestReadPostBean content) {
        Content = content;
    }

    public LatestReadPostBean getContent() {
        return Content;
    }

    public void setContent(LatestReadPostBean content) {
        Content = content;
    }

    public static class LatestReadPostBean {

        private String userId;
        /**
         * Primitive int, so it can't be null; with no range check, zero or negative pages are
         * stored.
         */
        private int page;

        /**
         * Order is userId then page.
         */
        public LatestReadPostBean(String userId, int page) {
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
