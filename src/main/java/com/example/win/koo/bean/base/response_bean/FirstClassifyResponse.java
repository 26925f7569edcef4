/*
 * Wraps the first-level classify or ranking list inside the BaseResponse envelope, under lowercase
 * content, with a public setter for filling it by hand.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseResponse;
import com.example.win.koo.bean.FirstClassifyBean;

/**
 * 一级分类（分类、排行榜）列表的返回
 */
public class FirstClassifyResponse extends BaseResponse {

    private FirstClassifyBean content;

    public FirstClassifyBean getContent() {
        return content;
    }

    public void setContent(FirstClassifyBean content) {
        this.content = content;
    }
}
