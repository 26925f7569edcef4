/*
 * Wraps a bean with UserID and BookID in its Content field, forming the body of a book source
 * request.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the book source asked for and the user asking.
 */
public class BookSourcePost extends BasePost {

    private BookSourcePostBean Content;

    public BookSourcePost(BookSourcePostBean content) {
        Content = content;
    }

    public BookSourcePostBean getContent() {
        return Content;
    }

    public void setContent(BookSourcePostBean content) {
        Content = content;
    }

    public static class BookSourcePostBean {

        /**
         * The ids are kept as strings here, although beans such as AudioPlayDetailPostBean hold
         * the book id as an int.
         */
        private String UserID;
        private String BookID;

        /**
         * User id first, then book id; both are strings, so passing them swapped still compiles.
         */
        public BookSourcePostBean(String userID, String bookID) {
            UserID = userID;
            BookID = bookID;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String UserID) {
            this.UserID = UserID;
        }

        public String getBookID() {
            return BookID;
        }

        public void setBookID(String BookID) {
            this.BookID = BookID;
        }
    }
}
