/*
 * Holds one ShopCartNumResponseBean payload with no base response class, so content is its only
 * field.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.ShopCartNumResponseBean;

public class ShopCartNumResponse   {

    private ShopCartNumResponseBean content;

    public ShopCartNumResponseBean getContent() {
        return content;
    }

    public void setContent(ShopCartNumResponseBean content) {
        this.content = content;
    }

}
