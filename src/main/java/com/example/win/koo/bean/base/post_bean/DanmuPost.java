/*
 * Builds the request body for one page of barrage messages. DanmuPostBean holds the list of string
 * keys, the page number and the page size, and the outer object wraps it as Content next to
 * whatever BasePost adds.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

import java.util.List;

/**
 * Request wrapper for one page of the barrage messages of the given book pages.
 */
public class DanmuPost extends BasePost {

    /**
     * As in the other beans, the field names serve as the keys, so renaming Content, Page or Limit
     * changes the request that is sent.
     */
    private DanmuPostBean Content;

    public DanmuPost(DanmuPostBean content) {
        Content = content;
    }

    public DanmuPostBean getContent() {
        return Content;
    }

    public void setContent(DanmuPostBean content) {
        Content = content;
    }

    public static class DanmuPostBean {

        private List<String> postStr;
        private int Page;
        private int Limit;

        /**
         * The constructor does no checks: it keeps the list by reference and stores page and limit
         * as given, so a null list or a zero limit is sent unchanged.
         */
        public DanmuPostBean(List<String> postStr, int page, int limit) {
            this.postStr = postStr;
            Page = page;
            Limit = limit;
        }

        public List<String> getPostStr() {
            return postStr;
        }

        public void setPostStr(List<String> postStr) {
            this.postStr = postStr;
        }

        public int getPage() {
            return Page;
        }

        public void setPage(int Page) {
            this.Page = Page;
        }

        public int getLimit() {
            return Limit;
        }

        public void setLimit(int Limit) {
            this.Limit = Limit;
        }
    }
}
