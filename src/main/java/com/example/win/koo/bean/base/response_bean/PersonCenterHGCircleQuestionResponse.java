/*
 * Carries a list of PersonCenterHGCircleQuestionBean items, imported from the base package, as the
 * payload of a BaseNewResponse subclass.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseNewResponse;
import com.example.win.koo.bean.base.PersonCenterHGCircleQuestionBean;

import java.util.List;

public class PersonCenterHGCircleQuestionResponse extends BaseNewResponse {

    /**
     * Only constructor, so a list (or null) must be given at creation; the reference is stored,
     * not copied.
     */
    public PersonCenterHGCircleQuestionResponse(List<PersonCenterHGCircleQuestionBean> content) {
        Content = content;
    }

    private List<PersonCenterHGCircleQuestionBean> Content;

    public List<PersonCenterHGCircleQuestionBean> getContent() {
        return Content;
    }

    public void setContent(List<PersonCenterHGCircleQuestionBean> content) {
        Content = content;
    }
}
