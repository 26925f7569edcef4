/*
 * Builds the request body for one page of a book's comments. The caller makes a
 * BookGetCommentPostBean with the book id, page and user id, then wraps it in this BasePost
 * subclass. Every payload field has a setter, so one instance can be changed for another page
 * without rebuilding it.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of the comments on the book with the given id.
 */
public class BookGetCommentPost extends BasePost {

    /**
     * Stored as given, with no copy or check. Both the constructor and setContent accept null and
     * leave the request without a payload.
     */
    private BookGetCommentPostBean Content;

    public BookGetCommentPost(BookGetCommentPostBean content) {
        Content = content;
    }

    public BookGetCommentPostBean getContent() {
        return Content;
    }

    public void setContent(BookGetCommentPostBean content) {
        Content = content;
    }

    public static class BookGetCommentPostBean {

        private int id;
        private int page;
        private String userId;

        /**
         * None of the values is checked; for example, a null userId or a negative page is stored
         * as passed.
         */
        public BookGetCommentPostBean(int id, int page, String userId) {
            this.id = id;
            this.page = page;
            this.userId = userId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
