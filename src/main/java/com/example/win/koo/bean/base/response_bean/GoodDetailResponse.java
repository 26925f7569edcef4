/*
 * Holds one GoodDetailBean payload and extends no base response class, so it has no fields beyond
 * content.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.GoodDetailBean;

public class GoodDetailResponse  {

    private GoodDetailBean content;

    public GoodDetailBean getContent() {
        return content;
    }

    public void setContent(GoodDetailBean content) {
        this.content = content;
    }

}
