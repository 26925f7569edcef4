/*
 * Wraps a bean with UserID and BookID in a Content field. The bean has the same shape as
 * BookSourcePostBean but is a separate type, so one cannot stand in for the other.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming a book and the user asking; used for the catalog, the chapter resources and
 * the book detail.
 */
public class BookSourceCatalogPost extends BasePost {

    private BookSourceCatalogPostBean Content;

    public BookSourceCatalogPost(BookSourceCatalogPostBean content) {
        Content = content;
    }

    public BookSourceCatalogPostBean getContent() {
        return Content;
    }

    public void setContent(BookSourceCatalogPostBean content) {
        Content = content;
    }

    public static class BookSourceCatalogPostBean {

        /**
         * The names are capitalized with ID in upper case, and the getters follow them as
         * getUserID and getBookID.
         */
        private String UserID;
        private String BookID;

        /**
         * Stores both strings without checks, user first, then book.
         */
        public BookSourceCatalogPostBean(String userID, String bookID) {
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
