/*
 * Wraps one ListenAudioAddPostBean, which holds the question id and the user id, inside a BasePost
 * subclass. The caller builds the bean first and passes it to the constructor. The wrapper keeps
 * that same reference in Content. Nothing is checked, so a null bean or null ids are stored as
 * given.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper counting one listen to the answer of a question.
 */
public class ListenAudioAddPost extends BasePost {

    private ListenAudioAddPostBean Content;

    public ListenAudioAddPost(ListenAudioAddPostBean content) {
        Content = content;
    }

    public ListenAudioAddPostBean getContent() {
        return Content;
    }

    public void setContent(ListenAudioAddPostBean content) {
        Content = content;
    }

    public static class ListenAudioAddPostBean {

        private String questionId;
        private String userId;

        public ListenAudioAddPostBean(String questionId, String userId) {
            this.questionId = questionId;
            this.userId = userId;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
