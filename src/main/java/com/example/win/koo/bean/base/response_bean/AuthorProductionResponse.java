package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.AuthorProductionResponseBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * One page of an author's products, under lowercase content.
 */
public class AuthorProductionResponse extends BaseResponse {

    private AuthorProductionResponseBean content;

    public AuthorProductionResponseBean getContent() {
        return content;
    }
}
