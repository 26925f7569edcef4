/*
 * Holds one SecondClassifyBean payload beside BaseResponse, given to the only constructor.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.SecondClassifyBean;
import com.example.win.koo.bean.base.BaseResponse;

public class SecondClassifyResponse extends BaseResponse {

    /**
     * Removes the implicit no-argument constructor; the passed value, null included, is stored as
     * is.
     */
    public SecondClassifyResponse(SecondClassifyBean content) {
        this.content = content;
    }

    private SecondClassifyBean content;

    public SecondClassifyBean getContent() {
        return content;
    }

    public void setContent(SecondClassifyBean content) {
        this.content = content;
    }
}
