package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.EAudiobookCommentResponseContent;

/**
 * Plain holder with no base class for one page of comments on an e-book or audio book.
 */
public class EAudiobookCommentResponse {

    private EAudiobookCommentResponseContent content;

    public EAudiobookCommentResponseContent getContent() {
        return content;
    }

    public void setContent(EAudiobookCommentResponseContent content) {
        this.content = content;
    }
}
