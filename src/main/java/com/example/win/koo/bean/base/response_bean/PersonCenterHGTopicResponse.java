/*
 * Carries a list of PersonCenterHGTopicResponseBean items as the payload of a BaseNewResponse
 * subclass.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.PersonCenterHGTopicResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

public class PersonCenterHGTopicResponse extends BaseNewResponse {

    private List<PersonCenterHGTopicResponseBean> Content;

    public List<PersonCenterHGTopicResponseBean> getContent() {
        return Content;
    }

    public void setContent(List<PersonCenterHGTopicResponseBean> content) {
        Content = content;
    }

    /**
     * Declared after the accessors but still the only constructor; it stores the caller's list
     * reference without copying.
     */
    public PersonCenterHGTopicResponse(List<PersonCenterHGTopicResponseBean> content) {
        Content = content;
    }
}
