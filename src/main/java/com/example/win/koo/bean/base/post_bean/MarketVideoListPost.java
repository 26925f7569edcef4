/*
 * Wraps a MarketVideoListPostBean, holding a page and a tag code, inside a BasePost subclass. The
 * constructor keeps the given bean reference in Content without any check.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of the market videos under a tag code; the page is sent as a string.
 */
public class MarketVideoListPost extends BasePost {

    private MarketVideoListPostBean Content;

    public MarketVideoListPost(MarketVideoListPostBean content) {
        Content = content;
    }

    public MarketVideoListPostBean getContent() {
        return Content;
    }

    public void setContent(MarketVideoListPostBean content) {
        Content = content;
    }

    public static class MarketVideoListPostBean {

        private String page;
        private String code;

        /**
         * Page comes first and code second. Both are Strings, so swapping them still compiles. The
         * caller must turn a page number into text, for example 2 becomes "2".
         */
        public MarketVideoListPostBean(String page, String code) {
            this.page = page;
            this.code = code;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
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
