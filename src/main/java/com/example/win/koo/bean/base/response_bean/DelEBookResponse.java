package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.DelEBookResponseBean;

/**
 * Plain holder with no base class for the result of removing a book from the shelf.
 */
public class DelEBookResponse {

    private DelEBookResponseBean content;

    public DelEBookResponseBean getContent() {
        return content;
    }

    public void setContent(DelEBookResponseBean content) {
        this.content = content;
    }
}
