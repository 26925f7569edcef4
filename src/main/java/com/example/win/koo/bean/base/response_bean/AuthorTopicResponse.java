package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.AuthorTopicResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

/**
 * One page of an author's topics, as a list under the capitalised Content field.
 */
public class AuthorTopicResponse extends BaseNewResponse {

    private List<AuthorTopicResponseBean> Content;

    public List<AuthorTopicResponseBean> getContent() {
        return Content;
    }
}
