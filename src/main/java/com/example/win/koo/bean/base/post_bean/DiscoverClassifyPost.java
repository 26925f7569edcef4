/*
 * Holds a category level and a code in a nested bean held as Content. Values set by the
 * constructor or setters come back unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for the discover categories of the given level under a code.
 */
public class DiscoverClassifyPost extends BasePost {

    private DiscoverClassifyPostBean Content;

    public DiscoverClassifyPost(DiscoverClassifyPostBean content) {
        Content = content;
    }

    public DiscoverClassifyPostBean getContent() {
        return Content;
    }

    public void setContent(DiscoverClassifyPostBean content) {
        Content = content;
    }

    public static class DiscoverClassifyPostBean {

        /**
         * A primitive int, so it can't be null; any int, negative included, is stored with no
         * range check.
         */
        private int level;
        /**
         * Null or empty is kept as given.
         */
        private String code;

        public DiscoverClassifyPostBean(int level, String code) {
            this.level = level;
            this.code = code;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
