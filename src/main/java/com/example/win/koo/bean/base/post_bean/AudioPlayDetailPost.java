/*
 * Wraps a bean naming the user and the audio book, forming the body of a request for that book's
 * play details.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the audio book to play and the user asking.
 */
public class AudioPlayDetailPost extends BasePost {

    private AudioPlayDetailPostBean Content;

    public AudioPlayDetailPost(AudioPlayDetailPostBean content) {
        Content = content;
    }

    public AudioPlayDetailPostBean getContent() {
        return Content;
    }

    public void setContent(AudioPlayDetailPostBean content) {
        Content = content;
    }

    public static class AudioPlayDetailPostBean {

        private String userId;
        /**
         * bookId is an int while userId is a String, so the book id must be numeric before it can
         * be set.
         */
        private int bookId;

        /**
         * Because the two arguments have different types, swapping them is a compile error.
         */
        public AudioPlayDetailPostBean(String userId, int bookId) {
            this.userId = userId;
            this.bookId = bookId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }
    }
}
