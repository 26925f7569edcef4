/*
 * Carries a list of UserLiveListResponseBean items as the payload of a BaseNewResponse subclass.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.UserLiveListResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

public class UserLiveListResponse extends BaseNewResponse {

    /**
     * 获取用户直播列表
     *
     * */

    public UserLiveListResponse(List<UserLiveListResponseBean> content) {
        // Stores the caller's list reference without copying, so later changes to that list show
        // through getContent.
        Content = content;
    }

    private List<UserLiveListResponseBean> Content;

    public List<UserLiveListResponseBean> getContent() {
        return Content;
    }

    public void setContent(List<UserLiveListResponseBean> content) {
        Content = content;
    }
}
