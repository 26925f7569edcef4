/*
 * Wraps a bean with a user id and a page number, forming the body of a request for one page of
 * that user's browsing history.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of a user's browsing history.
 */
public class BrowseVideoPost extends BasePost {

    private BrowseVideoPostBean Content;

    public BrowseVideoPost(BrowseVideoPostBean content) {
        Content = content;
    }

    public BrowseVideoPostBean getContent() {
        return Content;
    }

    public void setContent(BrowseVideoPostBean content) {
        Content = content;
    }

    public static class BrowseVideoPostBean {

        private String userId;
        /**
         * Any int is stored, since no bound on either side is checked.
         */
        private int page;

        /**
         * The user comes first here, the reverse of AuthorProductionPostBean, which takes the page
         * first.
         */
        public BrowseVideoPostBean(String userId, int page) {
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
