/*
 * Packs a paged catalog query for one id into a BasePost subclass. The caller builds an
 * ArBookCatalogPostBean with an id, a page and a per-page count, then passes it to the
 * constructor.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class ArBookCatalogPost extends BasePost {

    private ArBookCatalogPostBean Content;

    public ArBookCatalogPost(ArBookCatalogPostBean content) {
        Content = content;
    }

    public ArBookCatalogPostBean getContent() {
        return Content;
    }

    public void setContent(ArBookCatalogPostBean content) {
        Content = content;
    }

    public static class ArBookCatalogPostBean {

        private String Id;
        private int Page;
        /**
         * Page and PagePerCount are stored as given with no lower bound, so zero or negative
         * values pass through unchanged.
         */
        private int PagePerCount;

        public ArBookCatalogPostBean(String id, int page, int pagePerCount) {
            Id = id;
            Page = page;
            PagePerCount = pagePerCount;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getPage() {
            return Page;
        }

        public void setPage(int Page) {
            this.Page = Page;
        }

        public int getPagePerCount() {
            return PagePerCount;
        }

        public void setPagePerCount(int PagePerCount) {
            this.PagePerCount = PagePerCount;
        }
    }
}
