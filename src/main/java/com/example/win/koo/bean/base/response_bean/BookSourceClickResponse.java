package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * 点击量: Content is the book's click count after the request (counted up when the request says
 * it is a click).
 */
public class BookSourceClickResponse extends BaseNewResponse {

    private int Content;

    public int getContent() {
        return Content;
    }
}
