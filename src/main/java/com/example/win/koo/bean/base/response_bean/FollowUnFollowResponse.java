package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * Result of following or unfollowing a user. The content carries only the result state.
 */
public class FollowUnFollowResponse extends BaseResponse {

    private BaseBean content;

    public BaseBean getContent() {
        return content;
    }
}
