/*
 * Wraps a single int id in a nested bean held as Content, stored and returned unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the e-book whose goods are asked for.
 */
public class EBookToGoodsPost extends BasePost {

    private EBookToGoodsPostBean Content;

    public EBookToGoodsPost(EBookToGoodsPostBean content) {
        Content = content;
    }

    public EBookToGoodsPostBean getContent() {
        return Content;
    }

    public void setContent(EBookToGoodsPostBean content) {
        Content = content;
    }

    public static class EBookToGoodsPostBean {

        /**
         * Primitive int, so the id can't be null; zero or negative values are stored without a
         * check.
         */
        private int Id;

        public EBookToGoodsPostBean(int id) {
            // Stored exactly as passed.
            Id = id;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }
    }
}
