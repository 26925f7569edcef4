/*
 * Wraps a paged topic query for one id in a BasePost subclass via AuthorIndexTopicPostBean, and
 * the values are stored unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class AuthorIndexTopicPost extends BasePost {

    public AuthorIndexTopicPost(AuthorIndexTopicPostBean content) {
        Content = content;
    }

    /**
     * Declared after the constructor, which Java allows because member order does not affect use;
     * there is no initializer whose timing could matter.
     */
    private AuthorIndexTopicPostBean Content;

    public AuthorIndexTopicPostBean getContent() {
        return Content;
    }

    public void setContent(AuthorIndexTopicPostBean content) {
        Content = content;
    }

    public static class AuthorIndexTopicPostBean {

        private String id;
        private int Page;
        private int CountPerPage;

        /**
         * Takes the id first, then the page and the count per page. Neither number is
         * range-checked, so zero or negative pages are kept.
         */
        public AuthorIndexTopicPostBean(String id, int page, int countPerPage) {
            this.id = id;
            Page = page;
            CountPerPage = countPerPage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
