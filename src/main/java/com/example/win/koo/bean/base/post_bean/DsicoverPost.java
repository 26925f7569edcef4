/*
 * Carries a page number and a code in a nested bean held as Content. The constructor takes page
 * first, then code, and stores each unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of the discover books and videos under a code.
 */
public class DsicoverPost extends BasePost {

    private DsicoverPostBean Content;

    public DsicoverPost(DsicoverPostBean content) {
        Content = content;
    }

    public DsicoverPostBean getContent() {
        return Content;
    }

    public void setContent(DsicoverPostBean content) {
        Content = content;
    }

    public static class DsicoverPostBean {

        /**
         * Primitive int with no range check; 0 or negative values are kept as passed.
         */
        private int page;
        /**
         * Null or empty is kept as given.
         */
        private String code;

        public DsicoverPostBean(int page, String code) {
            this.page = page;
            this.code = code;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
