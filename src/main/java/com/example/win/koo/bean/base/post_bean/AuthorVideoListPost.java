/*
 * Carries a paged video query for one id in a BasePost subclass. The bean's layout and constructor
 * order match AuthorIndexTopicPostBean.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class AuthorVideoListPost extends BasePost {

    /**
     * Set by the constructor and replaceable with setContent; the outer class adds no other state.
     */
    private AuthorVideoListPostBean Content;

    public AuthorVideoListPost(AuthorVideoListPostBean content) {
        Content = content;
    }

    public AuthorVideoListPostBean getContent() {
        return Content;
    }

    public void setContent(AuthorVideoListPostBean content) {
        Content = content;
    }

    public static class AuthorVideoListPostBean {

        private String Id;
        private int Page;
        private int CountPerPage;

        /**
         * The id comes first, then the page and the count per page. None of them is validated, so
         * a null id or a non-positive count is stored as passed.
         */
        public AuthorVideoListPostBean(String id, int page, int countPerPage) {
            Id = id;
            Page = page;
            CountPerPage = countPerPage;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getPage() {
            return Page;
        }

        public void setPage(int Page) {
            this.Page = Page;
        }

        public int getCountPerPage() {
            return CountPerPage;
        }

        public void setCountPerPage(int CountPerPage) {
            this.CountPerPage = CountPerPage;
        }
    }
}
