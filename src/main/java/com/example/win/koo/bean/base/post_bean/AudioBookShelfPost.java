/*
 * Wraps a bean with the user, a page number and a name filter, forming the body of a request for
 * one page of the audio-book shelf. A further page is asked for by building a new bean or calling
 * setPage on this one.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of a user's audio-book shelf, optionally filtered by name.
 */
public class AudioBookShelfPost extends BasePost {

    private AudioBookShelfPostBean Content;

    public AudioBookShelfPost(AudioBookShelfPostBean content) {
        Content = content;
    }

    public AudioBookShelfPostBean getContent() {
        return Content;
    }

    public void setContent(AudioBookShelfPostBean content) {
        Content = content;
    }

    public static class AudioBookShelfPostBean {

        private String userId;
        /**
         * No range check, so any int, negative included, is stored.
         */
        private int page;
        /**
         * The filter text; null or empty is passed through unchanged.
         */
        private String name;

        public AudioBookShelfPostBean(String userId, int page, String name) {
            this.userId = userId;
            this.page = page;
            this.name = name;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
