/*
 * Wraps a bean holding a single int Id, the audio book whose goods the request asks for.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the audio book whose goods are asked for.
 */
public class AudioBookToGoodsPost extends BasePost {

    private AudioBookToGoodsPostBean Content;

    public AudioBookToGoodsPost(AudioBookToGoodsPostBean content) {
        Content = content;
    }

    public AudioBookToGoodsPostBean getContent() {
        return Content;
    }

    public void setContent(AudioBookToGoodsPostBean content) {
        Content = content;
    }

    public static class AudioBookToGoodsPostBean {

        /**
         * An int, unlike the string ids in beans such as BookSourcePostBean, so a caller holding a
         * string id must parse it before building the bean.
         */
        private int Id;

        public AudioBookToGoodsPostBean(int id) {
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
