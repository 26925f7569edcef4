/*
 * Wraps one CreateCommentPostBean as the Content of a BasePost subclass, so the four comment
 * fields travel together as a single nested object. Nothing is validated or copied: the
 * constructor or a setter stores each value as passed, and its getter returns it unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for a comment on a topic, or a reply to the comment named by replyId.
 */
public class CreateCommentPost extends BasePost {

    /**
     * Set only by the constructor or setContent; if null is passed it stays null, since no default
     * bean is made.
     */
    private CreateCommentPostBean Content;

    public CreateCommentPost(CreateCommentPostBean content) {
        Content = content;
    }

    public CreateCommentPostBean getContent() {
        return Content;
    }

    public void setContent(CreateCommentPostBean content) {
        Content = content;
    }

    /**
     * Static nested, so a bean can be built before the wrapper that will hold it.
     */
    public static class CreateCommentPostBean {

        private String userId;
        private String topicId;
        /**
         * No default or check is applied, so null or empty passes through unchanged to whatever
         * reads the request.
         */
        private String replyId;
        private String content;

        /**
         * All four parameters are strings, so swapping two still compiles; keep the order userId,
         * topicId, replyId, content.
         */
        public CreateCommentPostBean(String userId, String topicId, String replyId, String content) {
            this.userId = userId;
            this.topicId = topicId;
            this.replyId = replyId;
            this.content = content;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getReplyId() {
            return replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
