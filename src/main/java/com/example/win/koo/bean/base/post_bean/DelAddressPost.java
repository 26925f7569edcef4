/*
 * Carries the two ids needed to delete an address, the owner's and the address's, in a nested bean
 * held as Content. Both are plain strings, stored and returned unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper deleting one of a user's receiving addresses.
 */
public class DelAddressPost extends BasePost {

    /**
     * Null until a bean is given; setContent replaces it wholesale.
     */
    private DelAddressPostBean Content;

    public DelAddressPost(DelAddressPostBean content) {
        Content = content;
    }

    public DelAddressPostBean getContent() {
        return Content;
    }

    public void setContent(DelAddressPostBean content) {
        Content = content;
    }

    public static class DelAddressPostBean {

        private String userId;
        private String userAddressId;

        /**
         * Both ids are strings, so a swapped call compiles but names the wrong records; userId
         * comes first.
         */
        public DelAddressPostBean(String userId, String userAddressId) {
            this.userId = userId;
            this.userAddressId = userAddressId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserAddressId() {
            return userAddressId;
        }

        public void setUserAddressId(String userAddressId) {
            this.userAddressId = userAddressId;
        }
    }
}
