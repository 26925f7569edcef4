/*
 * A single-field bean inside a Content wrapper, so one upload carries one image.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper carrying one image as a Base64 string to be uploaded.
 */
public class CreateCommentInsertPhotoPost extends BasePost {

    private CreateCommentInsertPhotoPostBean Content;

    public CreateCommentInsertPhotoPost(CreateCommentInsertPhotoPostBean content) {
        Content = content;
    }

    public CreateCommentInsertPhotoPostBean getContent() {
        return Content;
    }

    public void setContent(CreateCommentInsertPhotoPostBean content) {
        Content = content;
    }

    public static class CreateCommentInsertPhotoPostBean {

        /**
         * The whole encoded image sits in one string, so a large image makes a large request body;
         * no size limit is applied here.
         */
        private String imageBase64;

        /**
         * Stores the text unchanged; the caller must do the Base64 encoding before this call.
         */
        public CreateCommentInsertPhotoPostBean(String imageBase64) {
            this.imageBase64 = imageBase64;
        }

        public String getImageBase64() {
            return imageBase64;
        }

        public void setImageBase64(String imageBase64) {
            this.imageBase64 = imageBase64;
        }
    }
}
