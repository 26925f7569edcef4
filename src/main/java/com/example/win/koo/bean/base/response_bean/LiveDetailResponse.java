/*
 * Holds one LiveDetailResponseBean payload beside BaseNewResponse, given through its only
 * constructor.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.LiveDetailResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

public class LiveDetailResponse extends BaseNewResponse {

    /**
     * 获取直播间详情
     */

    public LiveDetailResponse(LiveDetailResponseBean content) {
        // Keeps the argument as passed, null included; no no-argument constructor exists beside
        // this one.
        Content = content;
    }

    private LiveDetailResponseBean Content;

    public LiveDetailResponseBean getContent() {
        return Content;
    }

    public void setContent(LiveDetailResponseBean content) {
        Content = content;
    }
}
