package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.DiscoverBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * One page of the discover list, under lowercase content.
 */
public class DiscoverResponse extends BaseResponse {

    private DiscoverBean content;

    public DiscoverBean getContent() {
        return content;
    }
}
