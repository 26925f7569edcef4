/*
 * Carries the stored picture names for uploaded review photos. The getter returns the list itself,
 * which is null until one is set.
 */
package com.example.win.koo.bean;

import java.util.List;

/**
 * 商品评价图片上传后服务器给的图片名
 */
public class CommentGoodsUploadPhotoResponseSecondBean {

    private List<String> commentImg;

    public List<String> getCommentImg() {
        return commentImg;
    }

    public void setCommentImg(List<String> commentImg) {
        this.commentImg = commentImg;
    }
}
