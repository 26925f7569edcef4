/*
 * Adds one ShopCartDelBean payload, imported from the base package, to a BaseResponse subclass.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseResponse;
import com.example.win.koo.bean.base.ShopCartDelBean;

public class ShopCartDelResponse extends BaseResponse {

    /**
     * Null until setContent runs; no constructor sets it.
     */
    private ShopCartDelBean content;

    public ShopCartDelBean getContent() {
        return content;
    }

    public void setContent(ShopCartDelBean content) {
        this.content = content;
    }
}
