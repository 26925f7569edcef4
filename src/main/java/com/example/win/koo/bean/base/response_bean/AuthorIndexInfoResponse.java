package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.AuthorIndexInfoResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * 作者首页的作者信息 (fans, questions, likes, topics), under the capitalised Content field.
 */
public class AuthorIndexInfoResponse extends BaseNewResponse {

    private AuthorIndexInfoResponseBean Content;

    public AuthorIndexInfoResponseBean getContent() {
        return Content;
    }
}
