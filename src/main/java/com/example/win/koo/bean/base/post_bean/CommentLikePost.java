/*
 * Wraps a bean with the user id and a replyId, forming the body of a request to like a topic
 * comment.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper liking a topic comment.
 */
public class CommentLikePost extends BasePost {

    private CommentLikePostBean Content;

    public CommentLikePost(CommentLikePostBean content) {
        Content = content;
    }

    public CommentLikePostBean getContent() {
        return Content;
    }

    public void setContent(CommentLikePostBean content) {
        Content = content;
    }

    public static class CommentLikePostBean {

        private String userId;
        /**
         * The comment being liked, stored as a string without checks.
         */
        private String replyId;

        /**
         * The fields match CommentDetailPostBean, but a bean of one type cannot be wrapped by the
         * other class.
         */
        public CommentLikePostBean(String userId, String replyId) {
            this.userId = userId;
            this.replyId = replyId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getReplyId() {
            return replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }
    }
}
