package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.CommentListBean;

/**
 * Plain holder with no base class for one page of a comment list.
 */
public class CommentListResponse {

    private CommentListBean content;

    public CommentListBean getContent() {
        return content;
    }

    public void setContent(CommentListBean content) {
        this.content = content;
    }
}
