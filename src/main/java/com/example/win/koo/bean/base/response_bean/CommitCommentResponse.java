package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.CommitCommentBean;

/**
 * Plain holder with no base class for the result of posting a comment.
 */
public class CommitCommentResponse {

    private CommitCommentBean content;

    public CommitCommentBean getContent() {
        return content;
    }

    public void setContent(CommitCommentBean content) {
        this.content = content;
    }
}
