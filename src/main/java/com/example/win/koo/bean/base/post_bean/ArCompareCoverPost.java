/*
 * Wraps a bean holding a scanned image and the user id, forming the body of a cover comparison
 * request.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper carrying a scanned image to be compared with the book covers.
 */
public class ArCompareCoverPost extends BasePost {

    private ArCompareCoverPostBean Content;

    public ArCompareCoverPost(ArCompareCoverPostBean content) {
        Content = content;
    }

    public ArCompareCoverPostBean getContent() {
        return Content;
    }

    public void setContent(ArCompareCoverPostBean content) {
        Content = content;
    }

    public static class ArCompareCoverPostBean {

        /**
         * Held as a String, so the caller must already have encoded the image as text; this class
         * does no encoding or size check.
         */
        private String Image;
        private String userId;

        /**
         * Image comes first, then userId; both are strings, so passing them swapped would still
         * compile.
         */
        public ArCompareCoverPostBean(String image, String userId) {
            Image = image;
            this.userId = userId;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
