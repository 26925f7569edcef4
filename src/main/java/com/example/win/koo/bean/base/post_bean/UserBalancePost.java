/*
 * Wraps a UserBalancePostBean, holding only the user id, inside a BasePost subclass. The
 * constructor keeps the caller's bean in Content unchanged, even a null bean or null id, and
 * setContent replaces it.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the user whose balance is asked for.
 */
public class UserBalancePost extends BasePost {

    private UserBalancePostBean Content;

    public UserBalancePost(UserBalancePostBean content) {
        Content = content;
    }

    public UserBalancePostBean getContent() {
        return Content;
    }

    public void setContent(UserBalancePostBean content) {
        Content = content;
    }

    public static class UserBalancePostBean {

        private String userId;

        public UserBalancePostBean(String userId) {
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
