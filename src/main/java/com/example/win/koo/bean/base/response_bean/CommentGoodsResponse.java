/*
 * Wraps the answer to submitting a goods review inside the BaseResponse envelope, with its bean
 * under lowercase content and a public setter.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseResponse;
import com.example.win.koo.bean.CommentGoodsResponseBean;

/**
 * 商品评价提交的返回
 */
public class CommentGoodsResponse extends BaseResponse {

    private CommentGoodsResponseBean content;

    public CommentGoodsResponseBean getContent() {
        return content;
    }

    public void setContent(CommentGoodsResponseBean content) {
        this.content = content;
    }
}
