package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of a user's recent comments; despite its name it is what is sent, the
 * answer is read into response_bean.LatestCommentResponse.
 */
public class LatestCommentResponse extends BasePost {

    private LatestCommentResponseBean Content;

    public LatestCommentResponse(LatestCommentResponseBean content) {
        Content = content;
    }

    public LatestCommentResponseBean getContent() {
        return Content;
    }

    public void setContent(LatestCommentResponseBean content) {
        Content = content;
    }

    public static class LatestCommentResponseBean {

        private String userId;
        private int page;

        public LatestCommentResponseBean(String userId, int page) {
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
