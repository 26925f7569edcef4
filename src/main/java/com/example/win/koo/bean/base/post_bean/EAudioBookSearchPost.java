/*
 * Groups a page, a type, search text and a special category id into a nested bean held as Content.
 * The constructor takes the four in that order and stores each one unchecked, and the getters
 * return the same values.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for an e-book or audio-book search by name, one page at a time.
 */
public class EAudioBookSearchPost extends BasePost {

    private EAudioBookSearchPostBean Content;

    public EAudioBookSearchPost(EAudioBookSearchPostBean content) {
        Content = content;
    }

    public EAudioBookSearchPostBean getContent() {
        return Content;
    }

    public void setContent(EAudioBookSearchPostBean content) {
        Content = content;
    }

    public static class EAudioBookSearchPostBean {

        /**
         * Primitive int with no bounds check, so 0 or negative pages pass through.
         */
        private int page;
        /**
         * Free text with no allowed values enforced, so the sender must supply whatever the
         * receiver expects.
         */
        private String type;
        /**
         * Search text kept verbatim: no trimming, and null or empty is stored as given.
         */
        private String name;
        private String specialCategoryId;

        /**
         * Three of the four parameters are strings, so mixing up their order still compiles; keep
         * type, name, specialCategoryId.
         */
        public EAudioBookSearchPostBean(int page, String type, String name, String specialCategoryId) {
            this.page = page;
            this.type = type;
            this.name = name;
            this.specialCategoryId = specialCategoryId;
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

        public String getSpecialCategoryId() {
            return specialCategoryId;
        }

        public void setSpecialCategoryId(String specialCategoryId) {
            this.specialCategoryId = specialCategoryId;
        }
    }
}
