/*
 * Adds a list of HGTalkAuthorAnswerResponseBean items to BaseNewResponse as its payload.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.HGTalkAuthorAnswerResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

public class HGTalkAuthorAnswerResponse extends BaseNewResponse {

    /**
     * 作者回答
     */
    private List<HGTalkAuthorAnswerResponseBean> Content;

    /**
     * Hands back the stored list itself, not a copy, so a caller's edits show here; null until
     * set.
     */
    public List<HGTalkAuthorAnswerResponseBean> getContent() {
        return Content;
    }

    public void setContent(List<HGTalkAuthorAnswerResponseBean> content) {
        Content = content;
    }
}
