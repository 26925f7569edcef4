/*
 * Wraps the answer to one review image upload inside the BaseResponse envelope, under lowercase
 * content; the setter lets a caller fill it by hand.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseResponse;
import com.example.win.koo.bean.CommentGoodsUploadPhotoResponseBean;

/**
 * 商品评价图片上传的返回，data 里是图片名
 */
public class CommentGoodsUploadPhotoResponse extends BaseResponse {

    private CommentGoodsUploadPhotoResponseBean content;

    public CommentGoodsUploadPhotoResponseBean getContent() {
        return content;
    }

    public void setContent(CommentGoodsUploadPhotoResponseBean content) {
        this.content = content;
    }
}
