/*
 * Pairs the members inherited from BaseResponse with one GetPersonInfoBean content field, which
 * stays null until setContent is called.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.GetPersonInfoBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * 获取用户信息接口
 */
public class GetPersonInfoResponse extends BaseResponse {

    private GetPersonInfoBean content;

    public GetPersonInfoBean getContent() {
        return content;
    }

    public void setContent(GetPersonInfoBean content) {
        this.content = content;
    }
}
