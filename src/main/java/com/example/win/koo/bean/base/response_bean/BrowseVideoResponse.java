package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.BrowseVideoResponseBean;
import com.example.win.koo.bean.base.BaseResponse;

/**
 * One page of the videos the user has watched, under lowercase content.
 */
public class BrowseVideoResponse extends BaseResponse {

    private BrowseVideoResponseBean content;

    public BrowseVideoResponseBean getContent() {
        return content;
    }
}
