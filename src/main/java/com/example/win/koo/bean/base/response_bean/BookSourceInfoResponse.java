package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.BookSourceBean;
import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * A chapter's resources (images and sub-chapters), under the capitalised Content field.
 */
public class BookSourceInfoResponse extends BaseNewResponse {

    private BookSourceBean.BookSourceInfoBean Content;

    public BookSourceBean.BookSourceInfoBean getContent() {
        return Content;
    }
}
