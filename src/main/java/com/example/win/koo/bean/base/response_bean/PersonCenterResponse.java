/*
 * Holds one PersonCenterBean payload beside BaseResponse, set by the constructor.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.PersonCenterBean;
import com.example.win.koo.bean.base.BaseResponse;

public class PersonCenterResponse extends BaseResponse {

    /**
     * With this sole constructor there is no no-argument form; null is accepted and stored
     * unchanged.
     */
    public PersonCenterResponse(PersonCenterBean content) {
        this.content = content;
    }

    private PersonCenterBean content;

    public PersonCenterBean getContent() {
        return content;
    }

    public void setContent(PersonCenterBean content) {
        this.content = content;
    }
}
