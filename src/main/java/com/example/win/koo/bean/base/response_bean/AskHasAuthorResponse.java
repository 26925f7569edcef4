package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * 判断当前书籍是否可以提问: Content is the number of authors who have joined the book's circle;
 * a question can be asked only when it is above 0.
 */
public class AskHasAuthorResponse extends BaseNewResponse {

    private int Content;

    public int getContent() {
        return Content;
    }
}
