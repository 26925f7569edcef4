/*
 * Carries a paged question query for one author in a BasePost subclass. It is built by passing an
 * AuthorCenterQuestionPostBean with a page, a count per page and an author id to the constructor.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class AuthorCenterQuestionPost extends BasePost {

    private AuthorCenterQuestionPostBean Content;

    public AuthorCenterQuestionPost(AuthorCenterQuestionPostBean content) {
        Content = content;
    }

    public AuthorCenterQuestionPostBean getContent() {
        return Content;
    }

    public void setContent(AuthorCenterQuestionPostBean content) {
        Content = content;
    }

    public static class AuthorCenterQuestionPostBean {

        private int Page;
        private int CountPerPage;
        private String authorId;

        /**
         * The argument order is page, count, then author id. The topic and video beans take the id
         * first, so switching between these classes means reordering the arguments.
         */
        public AuthorCenterQuestionPostBean(int page, int countPerPage, String authorId) {
            Page = page;
            CountPerPage = countPerPage;
            this.authorId = authorId;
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

        public String getAuthorId() {
            return authorId;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }
    }
}
