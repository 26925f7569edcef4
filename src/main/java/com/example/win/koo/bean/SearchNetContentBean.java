/*
 * Builds a search request. The caller fills a SearchNetContentBeanPost with page, type, name and
 * user id, then wraps it in this BasePost subclass. Every payload field has a setter, so one
 * request can be changed for the next page or a new keyword without building another.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for a search by name and type, one page at a time; the payload is held in Content.
 */
public class SearchNetContentBean extends BasePost {

    /**
     * Held as given; a null payload is accepted by both the constructor and setContent.
     */
    private SearchNetContentBeanPost Content;

    public SearchNetContentBean(SearchNetContentBeanPost content) {
        Content = content;
    }

    public SearchNetContentBeanPost getContent() {
        return Content;
    }

    public void setContent(SearchNetContentBeanPost content) {
        Content = content;
    }

    public static class SearchNetContentBeanPost {

        private int page;
        /**
         * The type is passed as text and is not checked against any set of values here.
         */
        private String type;
        private String name;
        private String userId;

        /**
         * Arguments go in the order page, type, name, userId. Swapping type and name still
         * compiles, because both are String.
         */
        public SearchNetContentBeanPost(int page, String type, String name, String userId) {
            this.page = page;
            this.type = type;
            this.name = name;
            this.userId = userId;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
