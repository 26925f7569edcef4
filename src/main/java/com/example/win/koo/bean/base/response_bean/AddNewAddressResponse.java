package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.AddNewAddressBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * Result of adding or editing a receiving address, under lowercase content.
 */
public class AddNewAddressResponse extends BaseResponse {

    private AddNewAddressBean content;

    public AddNewAddressBean getContent() {
        return content;
    }
}
