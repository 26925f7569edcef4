/*
 * Packs a user id, a book type and a book id into a DelEBookBean held as Content. The constructor
 * or a setter stores each value as passed, and each getter returns it unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper removing a book of the given type from a user's bookshelf.
 */
public class DelEBookPost extends BasePost {

    private DelEBookBean Content;

    public DelEBookPost(DelEBookBean content) {
        Content = content;
    }

    public DelEBookBean getContent() {
        return Content;
    }

    public void setContent(DelEBookBean content) {
        Content = content;
    }

    public static class DelEBookBean {

        private String userId;
        /**
         * Free-form string with no set of allowed values enforced here, so any text, null or
         * empty, is kept.
         */
        private String type;
        private String bookId;

        /**
         * All three parameters are strings; keep the order userId, type, bookId, since a swapped
         * call still compiles.
         */
        public DelEBookBean(String userId, String type, String bookId) {
            this.userId = userId;
            this.type = type;
            this.bookId = bookId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }
    }
}
