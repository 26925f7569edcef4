/*
 * Wraps a bean with a page number, an id and a total, forming the body of a request for one page
 * of goods in a category or ranking.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of the goods of a second-level category or ranking.
 */
public class ClassifyDetailPost extends BasePost {

    private ClassifyDetailPostBean Content;

    public ClassifyDetailPost(ClassifyDetailPostBean content) {
        Content = content;
    }

    public ClassifyDetailPostBean getContent() {
        return Content;
    }

    public void setContent(ClassifyDetailPostBean content) {
        Content = content;
    }

    public static class ClassifyDetailPostBean {

        private int page;
        /**
         * A string id naming the category or ranking whose goods are listed.
         */
        private String id;
        /**
         * total is a String, not a number, so whatever text the caller gives is stored without
         * parsing.
         */
        private String total;

        /**
         * id and total are both strings, so passing them in the wrong order still compiles.
         */
        public ClassifyDetailPostBean(int page, String id, String total) {
            this.page = page;
            this.id = id;
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
