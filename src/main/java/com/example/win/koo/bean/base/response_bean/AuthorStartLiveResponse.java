package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.AuthorPushLiveBean;
import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * 作者开始直播: the push details of the started room, under the capitalised Content field.
 */
public class AuthorStartLiveResponse extends BaseNewResponse {

    private AuthorPushLiveBean Content;

    public AuthorPushLiveBean getContent() {
        return Content;
    }
}
