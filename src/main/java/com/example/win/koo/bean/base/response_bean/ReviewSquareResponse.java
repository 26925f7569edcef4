/*
 * Adds one ReviewsBean payload to BaseResponse through getContent and setContent.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.ReviewsBean;
import com.example.win.koo.bean.base.BaseResponse;

public class ReviewSquareResponse extends BaseResponse {

    /**
     * Null until setContent runs; no constructor is declared.
     */
    private ReviewsBean content;

    public ReviewsBean getContent() {
        return content;
    }

    public void setContent(ReviewsBean content) {
        this.content = content;
    }
}
