/*
 * Adds one ShopCartNumChangeBean payload, imported from the base package, to a BaseResponse
 * subclass.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseResponse;
import com.example.win.koo.bean.base.ShopCartNumChangeBean;

public class ShopCartNumChangeResponse extends BaseResponse {

    /**
     * Null until setContent runs; no constructor sets it.
     */
    private ShopCartNumChangeBean content;

    public ShopCartNumChangeBean getContent() {
        return content;
    }

    public void setContent(ShopCartNumChangeBean content) {
        this.content = content;
    }
}
