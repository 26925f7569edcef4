package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.BookSourceBean;
import com.example.win.koo.bean.base.BaseNewResponse;

import java.io.Serializable;

/**
 * 资源: the resource an action opens (its url, type, price, cover...), under the capitalised
 * Content field. Serializable because the payment screen receives it in a Bundle; a url of
 * "NeedPay" means the resource must be bought first.
 */
public class BookSourceSourceResponse extends BaseNewResponse implements Serializable {

    private BookSourceBean.SourceBean Content;

    public BookSourceBean.SourceBean getContent() {
        return Content;
    }
}
