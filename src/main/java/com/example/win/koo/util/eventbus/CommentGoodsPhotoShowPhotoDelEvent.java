/*
 * Pairs the id of a goods comment with the photo bean to remove, so a receiver can first find the
 * comment and then find the photo within it. Both values are stored exactly as passed, and either
 * can later be replaced through its setter without touching the other.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.CommentGoodsBean;

/**
 * 查看图片删除事件
 */

public class CommentGoodsPhotoShowPhotoDelEvent {
    private int commentGoodsId;
    private CommentGoodsBean.CommentGoodsPhotoBean photoBean;

    public CommentGoodsPhotoShowPhotoDelEvent(int commentGoodsId, CommentGoodsBean.CommentGoodsPhotoBean photoBean) {
        this.commentGoodsId = commentGoodsId;
        this.photoBean = photoBean;
    }

    public int getCommentGoodsId() {
        return commentGoodsId;
    }

    public void setCommentGoodsId(int commentGoodsId) {
        this.commentGoodsId = commentGoodsId;
    }

    public CommentGoodsBean.CommentGoodsPhotoBean getPhotoBean() {
        return photoBean;
    }

    public void setPhotoBean(CommentGoodsBean.CommentGoodsPhotoBean photoBean) {
        this.photoBean = photoBean;
    }
}
