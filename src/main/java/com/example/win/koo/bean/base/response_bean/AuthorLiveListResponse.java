package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.UserLiveListResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

/**
 * An author's live rooms (scheduled or past), as a list under the capitalised Content field.
 */
public class AuthorLiveListResponse extends BaseNewResponse {

    private List<UserLiveListResponseBean> Content;

    public List<UserLiveListResponseBean> getContent() {
        return Content;
    }
}
