package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.EBookGetGoodResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * The paper edition on sale for an e-book (Code 0 means the lookup worked).
 */
public class EBookGetGoodResponse extends BaseNewResponse {

    private EBookGetGoodResponseBean Content;

    public EBookGetGoodResponseBean getContent() {
        return Content;
    }

    public void setContent(EBookGetGoodResponseBean content) {
        Content = content;
    }
}
