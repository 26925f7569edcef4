/*
 * Wraps a ShoppingCartPostBean of user id and int page inside a BasePost subclass. The constructor
 * keeps the caller's bean reference in Content without checking it.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of a user's cart.
 */
public class ShoppingCartPost extends BasePost {

    private ShoppingCartPostBean Content;

    public ShoppingCartPost(ShoppingCartPostBean content) {
        Content = content;
    }

    public ShoppingCartPostBean getContent() {
        return Content;
    }

    public void setContent(ShoppingCartPostBean content) {
        Content = content;
    }

    public static class ShoppingCartPostBean {

        private String userId;
        /**
         * The page is an int here, as in OrderListPostBean, and nothing stops 0 or a negative page
         * from being stored.
         */
        private int page;

        public ShoppingCartPostBean(String userId, int page) {
            this.userId = userId;
            this.page = page;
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
    }
}
