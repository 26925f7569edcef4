package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.FollowsFansBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * One page of the users followed by, or following, a user; under lowercase content.
 */
public class FollowsFansResponse extends BaseResponse {

    private FollowsFansBean content;

    public FollowsFansBean getContent() {
        return content;
    }
}
