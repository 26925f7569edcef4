/*
 * Wraps a bean with a page number and an author id, forming the body of a request for one page of
 * an author's works.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of an author's works.
 */
public class AuthorProductionPost extends BasePost {

    private AuthorProductionPostBean Content;

    public AuthorProductionPost(AuthorProductionPostBean content) {
        Content = content;
    }

    public AuthorProductionPostBean getContent() {
        return Content;
    }

    public void setContent(AuthorProductionPostBean content) {
        Content = content;
    }

    public static class AuthorProductionPostBean {

        /**
         * Stored without a range check; fetching the next page means changing this value or
         * building a new bean.
         */
        private int page;
        private String authorId;

        /**
         * page comes before authorId, the reverse of beans such as BrowseVideoPostBean, which take
         * the user id first.
         */
        public AuthorProductionPostBean(int page, String authorId) {
            this.page = page;
            this.authorId = authorId;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }
    }
}
