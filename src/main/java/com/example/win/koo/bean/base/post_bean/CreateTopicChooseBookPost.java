/*
 * Holds the user id for the choose-book step in a nested bean. The constructor or setContent sets
 * that bean, and getContent returns it unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the user choosing a book for a new topic.
 */
public class CreateTopicChooseBookPost extends BasePost {

    /**
     * Null unless a bean is given; no default is created.
     */
    private CreateTopicChooseBookPostBean Content;

    public CreateTopicChooseBookPost(CreateTopicChooseBookPostBean content) {
        Content = content;
    }

    public CreateTopicChooseBookPostBean getContent() {
        return Content;
    }

    public void setContent(CreateTopicChooseBookPostBean content) {
        Content = content;
    }

    public static class CreateTopicChooseBookPostBean {

        /**
         * The bean's only field; passing null keeps it null.
         */
        private String userId;

        public CreateTopicChooseBookPostBean(String userId) {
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
