/*
 * Pairs an item id with the requesting user's id in a nested bean held as Content, each stored and
 * returned unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the discover item to open and the user asking.
 */
public class DiscoveryDetailPost extends BasePost {

    private DiscoveryDetailPostBean Content;

    public DiscoveryDetailPost(DiscoveryDetailPostBean content) {
        Content = content;
    }

    public DiscoveryDetailPostBean getContent() {
        return Content;
    }

    public void setContent(DiscoveryDetailPostBean content) {
        Content = content;
    }

    public static class DiscoveryDetailPostBean {

        /**
         * Stored as given, with no parsing or check.
         */
        private String id;
        private String userId;

        /**
         * Both parameters are strings, so swapping them compiles without error; keep id before
         * userId.
         */
        public DiscoveryDetailPostBean(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
