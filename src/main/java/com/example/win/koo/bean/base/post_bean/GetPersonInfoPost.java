/*
 * Holds a page number, a type and a user id in a nested bean held as Content. Each value is stored
 * and returned unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of a user's personal information of the given type.
 */
public class GetPersonInfoPost extends BasePost {

    private GetPersonInfoPostBean Content;

    public GetPersonInfoPost(GetPersonInfoPostBean content) {
        Content = content;
    }

    public GetPersonInfoPostBean getContent() {
        return Content;
    }

    public void setContent(GetPersonInfoPostBean content) {
        Content = content;
    }

    public static class GetPersonInfoPostBean {

        /**
         * Primitive int with no range check, so zero or negatives are kept.
         */
        private int page;
        /**
         * Free string selecting which information is asked for; no allowed values are enforced
         * here.
         */
        private String type;
        private String userId;

        /**
         * Parameter order is page, type, userId, unlike several other requests here that put
         * userId first.
         */
        public GetPersonInfoPostBean(int page, String type, String userId) {
            this.page = page;
            this.type = type;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
