package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.AddShelfResponseBean;

/**
 * Plain holder with no base class for the add-to-shelf result.
 */
public class AddShelfResponse {

    private AddShelfResponseBean content;

    public AddShelfResponseBean getContent() {
        return content;
    }

    public void setContent(AddShelfResponseBean content) {
        this.content = content;
    }
}
