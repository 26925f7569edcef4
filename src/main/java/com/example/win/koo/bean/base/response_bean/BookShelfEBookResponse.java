package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.BookShelfEBookBean;

/**
 * Plain holder with no base class for one page of the e-book shelf.
 */
public class BookShelfEBookResponse {

    private BookShelfEBookBean content;

    public BookShelfEBookBean getContent() {
        return content;
    }

    public void setContent(BookShelfEBookBean content) {
        this.content = content;
    }
}
