package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.EditPersonInfoResponseBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * Result of editing the personal information, under lowercase content.
 */
public class EditPersonInfoResponse extends BaseResponse {

    private EditPersonInfoResponseBean content;

    public EditPersonInfoResponseBean getContent() {
        return content;
    }
}
