/*
 * Wraps a ReviewSquarePostBean of page number and type inside a BasePost subclass. The constructor
 * keeps the caller's bean in Content unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of the review square of the given type.
 */
public class ReviewSquarePost extends BasePost {

    private ReviewSquarePostBean Content;

    public ReviewSquarePost(ReviewSquarePostBean content) {
        Content = content;
    }

    public ReviewSquarePostBean getContent() {
        return Content;
    }

    public void setContent(ReviewSquarePostBean content) {
        Content = content;
    }

    public static class ReviewSquarePostBean {

        private int page;
        private String type;

        /**
         * Takes page first as an int and type second as a String, unlike MarketVideoListPostBean,
         * which takes a String page and then a String code.
         */
        public ReviewSquarePostBean(int page, String type) {
            this.page = page;
            this.type = type;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
