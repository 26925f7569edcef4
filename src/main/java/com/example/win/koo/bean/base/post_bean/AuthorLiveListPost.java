/*
 * Wraps a paged live-list query in a BasePost subclass. AuthorLiveListPostBean holds a page, a
 * count per page, a user id and an int type, all set in one constructor call.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class AuthorLiveListPost extends BasePost {

    private AuthorLiveListPostBean Content;

    public AuthorLiveListPost(AuthorLiveListPostBean content) {
        Content = content;
    }

    public AuthorLiveListPostBean getContent() {
        return Content;
    }

    public void setContent(AuthorLiveListPostBean content) {
        Content = content;
    }

    public static class AuthorLiveListPostBean {

        private int Page;
        private int CountPerPage;
        private String userID;
        /**
         * A raw int whose allowed values are not defined here, so any int, including zero, is
         * accepted.
         */
        private int type;

        /**
         * Page, count and type are all int, so putting them in the wrong order still compiles;
         * keep the order page, count, user id, type.
         */
        public AuthorLiveListPostBean(int page, int countPerPage, String userID, int type) {
            Page = page;
            CountPerPage = countPerPage;
            this.userID = userID;
            this.type = type;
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

        public String getUserID() {
            return userID;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
