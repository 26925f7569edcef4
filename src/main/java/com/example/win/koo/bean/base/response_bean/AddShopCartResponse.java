/*
 * Exposes the add-to-cart result as a BaseBean held in lowercase content, which is set and read
 * through its setter and getter.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseResponse;
import com.example.win.koo.bean.base.BaseBean;

/**
 * 加入购物车的返回，只有状态
 */
public class AddShopCartResponse extends BaseResponse {

    private BaseBean content;

    public BaseBean getContent() {
        return content;
    }

    public void setContent(BaseBean content) {
        this.content = content;
    }
}
