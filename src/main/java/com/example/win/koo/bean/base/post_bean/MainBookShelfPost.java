/*
 * Builds a paged request tied to one user: the nested bean keeps page number, page size and a
 * string user id, and the outer object stores and exposes that bean. Nothing clamps the page
 * values, so zero or negative numbers reach the bean as given.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class MainBookShelfPost extends BasePost {
    private MainBookShelfPostBean Content;
    public MainBookShelfPost(MainBookShelfPostBean Content){
        this.Content = Content;
    }

    public MainBookShelfPostBean getContent() {
        return Content;
    }

    public void setContent(MainBookShelfPostBean Content) {
        this.Content = Content;
    }

    public static class MainBookShelfPostBean{
        private int Page;
        private int CountPerPage;
        private String UserID;

        /**
         * Order is page, count, user id; (1, 30, id) stores Page 1 and CountPerPage 30.
         */
        public MainBookShelfPostBean(int page, int countPerPage, String userID) {
            Page = page;
            CountPerPage = countPerPage;
            UserID = userID;
        }

        public int getCountPerPage() {
            return CountPerPage;
        }

        public void setCountPerPage(int CountPerPage) {
            this.CountPerPage = CountPerPage;
        }

        public int getPage() {
            return Page;
        }

        public void setPage(int Page) {
            this.Page = Page;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }
    }
}
