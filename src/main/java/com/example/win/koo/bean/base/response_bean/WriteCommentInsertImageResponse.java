/*
 * Holds one WriteCommentInsertImageResponseBean payload beside BaseNewResponse, set by the only
 * constructor and replaceable with setContent.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.WriteCommentInsertImageResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

public class WriteCommentInsertImageResponse extends BaseNewResponse {

    /**
     * 写评论上传图片
     */
    public WriteCommentInsertImageResponse(WriteCommentInsertImageResponseBean content) {
        // Stores the argument as passed, null included; without a no-argument constructor every
        // instance needs a value here.
        this.Content = content;
    }

    private WriteCommentInsertImageResponseBean Content;

    public WriteCommentInsertImageResponseBean getContent() {
        return Content;
    }

    public void setContent(WriteCommentInsertImageResponseBean content) {
        Content = content;
    }
}
