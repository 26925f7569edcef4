/*
 * Wraps a bean holding only a userId, forming the body of a request for that user's receiving
 * addresses.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the user whose receiving addresses are asked for.
 */
public class AddressListPost extends BasePost {

    /**
     * Null until the constructor or setContent sets it; the wrapper stores the bean reference
     * itself, so later setUserId calls on that bean show here.
     */
    private AddressListPostBean Content;

    public AddressListPost(AddressListPostBean content) {
        Content = content;
    }

    public AddressListPostBean getContent() {
        return Content;
    }

    public void setContent(AddressListPostBean content) {
        Content = content;
    }

    public static class AddressListPostBean {

        private String userId;

        public AddressListPostBean(String userId) {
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
