/*
 * Holds one ReviewCommentResponseBean payload with no base response class; content starts null and
 * changes only through setContent.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.ReviewCommentResponseBean;

public class ReviewCommentResponse   {

    private ReviewCommentResponseBean content;

    public ReviewCommentResponseBean getContent() {
        return content;
    }

    public void setContent(ReviewCommentResponseBean content) {
        this.content = content;
    }

}
