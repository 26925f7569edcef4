package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.CheckUpdateResponseBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * 检查更新: the newest version details, under lowercase content.
 */
public class CheckUpdateResponse extends BaseResponse {

    private CheckUpdateResponseBean content;

    public CheckUpdateResponseBean getContent() {
        return content;
    }
}
