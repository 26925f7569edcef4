/*
 * Extends BaseBean with one data field of type CommentGoodsUploadPhotoResponseSecondBean, stored
 * and returned by reference and null until set.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

public class CommentGoodsUploadPhotoResponseBean extends BaseBean {

    private CommentGoodsUploadPhotoResponseSecondBean data;

    public CommentGoodsUploadPhotoResponseSecondBean getData() {
        return data;
    }

    public void setData(CommentGoodsUploadPhotoResponseSecondBean data) {
        this.data = data;
    }
}
