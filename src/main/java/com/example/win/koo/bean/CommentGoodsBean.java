/*
 * Holds the state of one goods review through the comment flow. Goods id, name and cover are fixed
 * at construction, and the comment text and photo grid can be replaced. The anonymity flag starts
 * false, and the two upload lists start null until their setters run. Nothing here keeps the grid,
 * the compressed files and the returned names in step; the code that drives the upload has to do
 * that.
 */
package com.example.win.koo.bean;

import java.io.File;
import java.util.List;

/**
 * 评价一个商品：评价内容、是否匿名、图片（最后一张可能是添加图片的格子），
 * 以及提交时压缩后的图片文件和上传成功后服务器给的图片名
 */
public class CommentGoodsBean {

    /**
     * Items are kept in display order. Because an entry may be the add-picture cell (type 1),
     * counting real photos means skipping type 1 entries.
     */
    private List<CommentGoodsPhotoBean> photoBeanList;
    private String goodsComment;
    private int goodsId;
    private String goodsName;
    private String goodsCoverUrl;
    private boolean anonymity;
    /**
     * Null until setPhotoFileList is called; callers must check before iterating.
     */
    private List<File> photoFileList;
    /**
     * Null until setUploadSuccessUrlList is called, so it also tells whether the upload step has
     * finished.
     */
    private List<String> uploadSuccessUrlList;

    /**
     * Anonymity is not a constructor argument, so every new review starts as non-anonymous until
     * setAnonymity(true) is called.
     */
    public CommentGoodsBean(List<CommentGoodsPhotoBean> photoBeanList, String goodsComment, int goodsId, String goodsName, String goodsCoverUrl) {
        this.photoBeanList = photoBeanList;
        this.goodsComment = goodsComment;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsCoverUrl = goodsCoverUrl;
    }

    public List<CommentGoodsPhotoBean> getPhotoBeanList() {
        return photoBeanList;
    }

    public void setPhotoBeanList(List<CommentGoodsPhotoBean> photoBeanList) {
        this.photoBeanList = photoBeanList;
    }

    public String getGoodsComment() {
        return goodsComment;
    }

    public void setGoodsComment(String goodsComment) {
        this.goodsComment = goodsComment;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCoverUrl() {
        return goodsCoverUrl;
    }

    public boolean isAnonymity() {
        return anonymity;
    }

    public void setAnonymity(boolean anonymity) {
        this.anonymity = anonymity;
    }

    public List<File> getPhotoFileList() {
        return photoFileList;
    }

    public void setPhotoFileList(List<File> photoFileList) {
        this.photoFileList = photoFileList;
    }

    public List<String> getUploadSuccessUrlList() {
        return uploadSuccessUrlList;
    }

    public void setUploadSuccessUrlList(List<String> uploadSuccessUrlList) {
        this.uploadSuccessUrlList = uploadSuccessUrlList;
    }

    /**
     * 一张图片：type 0 为选好的图片（url 为文件路径），type 1 为添加图片的格子（url 为空）
     */
    public static class CommentGoodsPhotoBean {
        /**
         * The type is stored as passed: values other than 0 and 1 are not rejected here.
         */
        private int type;
        private String url;

        public CommentGoodsPhotoBean(int type, String url) {
            this.type = type;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
