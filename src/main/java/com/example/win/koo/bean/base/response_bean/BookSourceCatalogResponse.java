package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.BookSourceBean;
import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * 书籍目录 with its introduction, under the capitalised Content field.
 */
public class BookSourceCatalogResponse extends BaseNewResponse {

    private BookSourceBean.BookSourceCatalog Content;

    public BookSourceBean.BookSourceCatalog getContent() {
        return Content;
    }
}
