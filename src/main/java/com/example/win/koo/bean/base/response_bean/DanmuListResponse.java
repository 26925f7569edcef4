package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.DanmuBean;
import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * One page of the barrage messages of a book page, under the capitalised Content field.
 */
public class DanmuListResponse extends BaseNewResponse {

    private DanmuBean Content;

    public DanmuBean getContent() {
        return Content;
    }
}
