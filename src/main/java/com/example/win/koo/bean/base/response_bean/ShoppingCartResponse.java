/*
 * Adds one ShoppingCartBean payload to a BaseResponse subclass through getContent and setContent.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.ShoppingCartBean;
import com.example.win.koo.bean.base.BaseResponse;

public class ShoppingCartResponse extends BaseResponse {

    /**
     * Null until setContent runs; no constructor sets it.
     */
    private ShoppingCartBean content;

    public ShoppingCartBean getContent() {
        return content;
    }

    public void setContent(ShoppingCartBean content) {
        this.content = content;
    }
}
