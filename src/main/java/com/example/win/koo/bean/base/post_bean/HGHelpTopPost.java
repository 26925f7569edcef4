/*
 * Holds the user id and question id needed to put a question on top, in a nested bean held as
 * Content. Each is stored and returned unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper putting a question on top.
 */
public class HGHelpTopPost extends BasePost {

    private HGHelpTopPostBean Content;

    public HGHelpTopPost(HGHelpTopPostBean content) {
        Content = content;
    }

    public HGHelpTopPostBean getContent() {
        return Content;
    }

    public void setContent(HGHelpTopPostBean content) {
        Content = content;
    }

    public static class HGHelpTopPostBean {

        private String userId;
        /**
         * Stored as a string and not checked, so null or empty passes through.
         */
        private String questionId;

        /**
         * userId comes first and questionId second; both are strings, so a swapped call still
         * compiles.
         */
        public HGHelpTopPostBean(String userId, String questionId) {
            this.userId = userId;
            this.questionId = questionId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }
}
