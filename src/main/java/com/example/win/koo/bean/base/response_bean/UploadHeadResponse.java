/*
 * Holds one UploadHeadResponseBean payload, extending no base response class.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.UploadHeadResponseBean;

public class UploadHeadResponse {

    private UploadHeadResponseBean content;

    /**
     * Removes the implicit no-argument constructor; the value, null included, is stored as is.
     */
    public UploadHeadResponse(UploadHeadResponseBean content) {
        this.content = content;
    }

    public UploadHeadResponseBean getContent() {
        return content;
    }

    public void setContent(UploadHeadResponseBean content) {
        this.content = content;
    }
}
