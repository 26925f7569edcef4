/*
 * Holds one GetUserBean payload beside the BaseResponse base, given at construction.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.GetUserBean;
import com.example.win.koo.bean.base.BaseResponse;

public class GetUserResponse extends BaseResponse {

    /**
     * Being the only constructor, it removes the implicit no-argument one; null is stored
     * unchanged.
     */
    public GetUserResponse(GetUserBean content) {
        this.content = content;
    }

    private GetUserBean content;

    public GetUserBean getContent() {
        return content;
    }

    public void setContent(GetUserBean content) {
        this.content = content;
    }
}
