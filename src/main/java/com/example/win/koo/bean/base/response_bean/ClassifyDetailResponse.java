/*
 * Carries one page of second-level classify or ranking goods inside the BaseResponse envelope,
 * held under lowercase content.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseResponse;
import com.example.win.koo.bean.ClassifyDetailBean;

/**
 * 二级分类（分类、排行榜）的商品列表，一页
 */
public class ClassifyDetailResponse extends BaseResponse {

    private ClassifyDetailBean content;

    public ClassifyDetailBean getContent() {
        return content;
    }

    /**
     * The public setter lets a caller fill or replace the page by hand.
     */
    public void setContent(ClassifyDetailBean content) {
        this.content = content;
    }
}
