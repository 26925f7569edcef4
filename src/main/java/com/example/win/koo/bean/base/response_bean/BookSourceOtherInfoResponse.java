package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.BookSourceBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * 书籍详情 (the paper book behind a book page), under lowercase content. Its state is read from the envelope.
 */
public class BookSourceOtherInfoResponse extends BaseResponse {

    private BookSourceBean content;

    public BookSourceBean getContent() {
        return content;
    }
}
