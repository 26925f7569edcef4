/*
 * Holds an AddressListBean in lowercase content, with a getter but no setter, so no method in this
 * class assigns it.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.AddressListBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * The user's receiving addresses, under lowercase content.
 */
public class AddressListResponse extends BaseResponse {

    private AddressListBean content;

    public AddressListBean getContent() {
        return content;
    }
}
