package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.AddRecentlyReadResponseBean;

/**
 * Plain holder with no base class for the result of recording a reading.
 */
public class AddRecentlyReadResponse {

    private AddRecentlyReadResponseBean content;

    public AddRecentlyReadResponseBean getContent() {
        return content;
    }

    public void setContent(AddRecentlyReadResponseBean content) {
        this.content = content;
    }
}
