package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseNewResponse;
import com.example.win.koo.bean.base.BookRecommendResponseBean;

/**
 * 猜你喜欢: books sharing the tags of the current book, under the capitalised Content field.
 */
public class BookRecommendResponse extends BaseNewResponse {

    private BookRecommendResponseBean Content;

    public BookRecommendResponseBean getContent() {
        return Content;
    }
}
