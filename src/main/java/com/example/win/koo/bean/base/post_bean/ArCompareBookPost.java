/*
 * Wraps a single image string and a book id in a BasePost subclass through ArCompareBookPostBean,
 * and both values are stored exactly as passed.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class ArCompareBookPost extends BasePost {

    private ArCompareBookPostBean Content;

    public ArCompareBookPost(ArCompareBookPostBean content) {
        Content = content;
    }

    public ArCompareBookPostBean getContent() {
        return Content;
    }

    public void setContent(ArCompareBookPostBean content) {
        Content = content;
    }

    public static class ArCompareBookPostBean {

        /**
         * Kept as a plain String; nothing here encodes it, checks it or limits its length.
         */
        private String Image;
        private String BookId;

        public ArCompareBookPostBean(String image, String bookId) {
            Image = image;
            BookId = bookId;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String Image) {
            this.Image = Image;
        }

        public String getBookId() {
            return BookId;
        }

        public void setBookId(String BookId) {
            this.BookId = BookId;
        }
    }
}
