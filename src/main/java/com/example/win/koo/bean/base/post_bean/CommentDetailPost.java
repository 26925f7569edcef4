/*
 * Wraps a bean with the user id and a replyId, forming the body of a request for the detail of one
 * topic comment.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the topic comment whose detail is asked for.
 */
public class CommentDetailPost extends BasePost {

    private CommentDetailPostBean Content;

    public CommentDetailPost(CommentDetailPostBean content) {
        Content = content;
    }

    public CommentDetailPostBean getContent() {
        return Content;
    }

    public void setContent(CommentDetailPostBean content) {
        Content = content;
    }

    public static class CommentDetailPostBean {

        private String userId;
        /**
         * replyId names the comment itself. CommentLikePostBean has the same fields, but the two
         * beans are separate types.
         */
        private String replyId;

        /**
         * Both arguments are strings, user first, so passing them swapped still compiles.
         */
        public CommentDetailPostBean(String userId, String replyId) {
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
