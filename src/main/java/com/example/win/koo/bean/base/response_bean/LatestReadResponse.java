/*
 * Holds one LatestReadBean payload beside BaseResponse, set by the only constructor.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.LatestReadBean;
import com.example.win.koo.bean.base.BaseResponse;

public class LatestReadResponse extends BaseResponse {

    /**
     * Declaring this removes the implicit no-argument constructor, so every instance starts from a
     * supplied value, possibly null.
     */
    public LatestReadResponse(LatestReadBean content) {
        this.content = content;
    }

    private LatestReadBean content;

    public LatestReadBean getContent() {
        return content;
    }

    public void setContent(LatestReadBean content) {
        this.content = content;
    }
}
