package com.example.win.koo.bean;

/**
 * 写评论上传图片的结果: the address of the stored picture, inserted into the rich editor.
 */
public class WriteCommentInsertImageResponseBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
