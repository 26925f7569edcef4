/*
 * Wraps the discover page's classify list inside the BaseResponse envelope, under lowercase
 * content; there is no setter.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.DiscoverClassifyBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * 发现页的分类列表, under lowercase content.
 */
public class DiscoverClassifyResponse extends BaseResponse {

    private DiscoverClassifyBean content;

    public DiscoverClassifyBean getContent() {
        return content;
    }
}
