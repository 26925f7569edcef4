/*
 * Wraps a bean holding one userId, forming the body of a request for an author's information.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the author whose information is asked for.
 */
public class AuthorIndexAuthorInfoPost extends BasePost {

    private AuthorIndexAuthorInfoPostBean Content;

    public AuthorIndexAuthorInfoPost(AuthorIndexAuthorInfoPostBean content) {
        Content = content;
    }

    public AuthorIndexAuthorInfoPostBean getContent() {
        return Content;
    }

    public void setContent(AuthorIndexAuthorInfoPostBean content) {
        Content = content;
    }

    public static class AuthorIndexAuthorInfoPostBean {

        /**
         * This field names the author asked about, although it is called userId; the value is
         * stored as given, null included.
         */
        private String userId;

        public AuthorIndexAuthorInfoPostBean(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
