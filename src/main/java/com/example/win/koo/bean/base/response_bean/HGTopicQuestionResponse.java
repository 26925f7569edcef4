/*
 * Wraps one HGTopicQuestionResponseBean payload in a BaseNewResponse subclass, filled by its
 * constructor.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.HGTopicQuestionResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

public class HGTopicQuestionResponse extends BaseNewResponse {

    /**
     * Sole constructor, so the class has no no-argument form; it also implicitly calls the
     * no-argument constructor of BaseNewResponse.
     */
    public HGTopicQuestionResponse(HGTopicQuestionResponseBean Content) {
        this.Content = Content;
    }

    private HGTopicQuestionResponseBean Content;

    public HGTopicQuestionResponseBean getContent() {
        return Content;
    }

    public void setContent(HGTopicQuestionResponseBean content) {
        Content = content;
    }
}
