/*
 * Holds one TopicDetailResponseBean payload beside BaseNewResponse, supplied through its only
 * constructor.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.TopicDetailResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

public class TopicDetailResponse extends BaseNewResponse {

    /**
     * HG专题详情
     */

    public TopicDetailResponse(TopicDetailResponseBean content) {
        // Stores the argument as passed, null included; no no-argument constructor exists beside
        // this one.
        Content = content;
    }

    private TopicDetailResponseBean Content;

    public TopicDetailResponseBean getContent() {
        return Content;
    }

    public void setContent(TopicDetailResponseBean content) {
        Content = content;
    }
}
