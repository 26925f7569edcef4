/*
 * Wraps the second-level list of cultural creative products inside the BaseResponse envelope,
 * under lowercase content, with a public setter.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseResponse;
import com.example.win.koo.bean.CulturalIndustryListResponseBean;

/**
 * 文创的二级分类列表的返回
 */
public class CulturalIndustryListResponse extends BaseResponse {

    private CulturalIndustryListResponseBean content;

    public CulturalIndustryListResponseBean getContent() {
        return content;
    }

    public void setContent(CulturalIndustryListResponseBean content) {
        this.content = content;
    }
}
