/*
 * Carries one HomeMainBookShelfResponseBean payload beside BaseNewResponse, supplied through the
 * only constructor and replaceable with setContent.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

public class HomeMainBookShelfResponse extends BaseNewResponse {

    /**
     * 首页主书架
     */
    public HomeMainBookShelfResponse(HomeMainBookShelfResponseBean content) {
        // Stores the argument as given, null included; no no-argument constructor exists beside
        // this one.
        this.Content = content;
    }

    private HomeMainBookShelfResponseBean Content;

    public HomeMainBookShelfResponseBean getContent() {
        return Content;
    }

    public void setContent(HomeMainBookShelfResponseBean content) {
        Content = content;
    }
}
