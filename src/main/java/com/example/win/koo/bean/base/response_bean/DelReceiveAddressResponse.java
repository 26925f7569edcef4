package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.DelReceiveAddressResponseBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * Result of deleting a receiving address (also read for confirming receipt), under lowercase content.
 */
public class DelReceiveAddressResponse extends BaseResponse {

    private DelReceiveAddressResponseBean content;

    public DelReceiveAddressResponseBean getContent() {
        return content;
    }
}
