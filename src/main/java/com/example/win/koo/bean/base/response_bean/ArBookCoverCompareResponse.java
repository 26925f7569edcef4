package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.HomeMainBookShelfResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * 封面识别: the book whose cover matched the picture sent, under the capitalised Content field.
 */
public class ArBookCoverCompareResponse extends BaseNewResponse {

    private HomeMainBookShelfResponseBean.ListBean Content;

    public HomeMainBookShelfResponseBean.ListBean getContent() {
        return Content;
    }
}
