/*
 * Holds one WeChatPayResponseBean payload with no base response class; content starts null and
 * changes only through setContent.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.WeChatPayResponseBean;

public class WeChatPayResponse   {

    private WeChatPayResponseBean content;

    public WeChatPayResponseBean getContent() {
        return content;
    }

    public void setContent(WeChatPayResponseBean content) {
        this.content = content;
    }

}
