/*
 * Carries a paged unanswered-list query for one author in a BasePost subclass. Its bean has the
 * same three fields and the same constructor order as AuthorCenterQuestionPostBean, so both are
 * built the same way.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class AuthorIndexUnanseredListPost extends BasePost {

    private AuthorIndexUnanseredListPostBean Content;

    public AuthorIndexUnanseredListPost(AuthorIndexUnanseredListPostBean content) {
        Content = content;
    }

    public AuthorIndexUnanseredListPostBean getContent() {
        return Content;
    }

    public void setContent(AuthorIndexUnanseredListPostBean content) {
        Content = content;
    }

    public static class AuthorIndexUnanseredListPostBean {

        private int Page;
        private int CountPerPage;
        private String authorId;

        /**
         * The page and count come before the author id. No value is checked, so a null author id
         * or a zero count is stored as is.
         */
        public AuthorIndexUnanseredListPostBean(int page, int countPerPage, String authorId) {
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
