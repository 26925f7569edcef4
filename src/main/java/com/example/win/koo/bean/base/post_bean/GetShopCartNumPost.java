/*
 * Wraps one user's id in a nested bean held as Content, to ask for that user's cart count.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the user whose cart count is asked for.
 */
public class GetShopCartNumPost extends BasePost {

    /**
     * Null until a bean is passed; setContent replaces it.
     */
    private GetShopCartNumPostBean Content;

    public GetShopCartNumPost(GetShopCartNumPostBean content) {
        Content = content;
    }

    public GetShopCartNumPostBean getContent() {
        return Content;
    }

    public void setContent(GetShopCartNumPostBean content) {
        Content = content;
    }

    public static class GetShopCartNumPostBean {

        /**
         * Stored as given; null or empty is not rejected.
         */
        private String userId;

        public GetShopCartNumPostBean(String userId) {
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
