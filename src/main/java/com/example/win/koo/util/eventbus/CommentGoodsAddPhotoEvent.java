/*
 * Carries only the int id of the goods comment a photo is to be added to, with no photo data of
 * its own.
 */
package com.example.win.koo.util.eventbus;

/**
 * 商品评论添加图片
 */

public class CommentGoodsAddPhotoEvent {
    private int coomentGoodsId;

    public CommentGoodsAddPhotoEvent(int coomentGoodsId) {
        this.coomentGoodsId = coomentGoodsId;
    }

    public int getCoomentGoodsId() {
        return coomentGoodsId;
    }

    public void setCoomentGoodsId(int coomentGoodsId) {
        this.coomentGoodsId = coomentGoodsId;
    }
}
