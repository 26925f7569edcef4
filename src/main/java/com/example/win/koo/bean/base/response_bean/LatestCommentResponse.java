/*
 * Holds one LatestCommentBean payload on top of BaseResponse, given to the constructor.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.LatestCommentBean;
import com.example.win.koo.bean.base.BaseResponse;

public class LatestCommentResponse extends BaseResponse {

    public LatestCommentResponse(LatestCommentBean content) {
        this.content = content;
    }

    /**
     * Named content in lowercase, as in the other BaseResponse subclasses beside it, while the
     * BaseNewResponse subclasses name it Content.
     */
    private LatestCommentBean content;

    public LatestCommentBean getContent() {
        return content;
    }

    public void setContent(LatestCommentBean content) {
        this.content = content;
    }
}
