/*
 * Builds the request body for a page of latest news by wrapping a LatestNetContentBeanPost, which
 * holds only the page number, in this BasePost subclass.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for one page of the latest news; the payload is held in Content.
 */
public class LatestNewsContentBean extends BasePost {

    private LatestNetContentBeanPost Content;

    public LatestNewsContentBean(LatestNetContentBeanPost content) {
        Content = content;
    }

    public LatestNetContentBeanPost getContent() {
        return Content;
    }

    public void setContent(LatestNetContentBeanPost content) {
        Content = content;
    }

    public static class LatestNetContentBeanPost {

        /**
         * The page number is sent as given with no lower bound checked, so the caller decides
         * whether paging starts at 0 or 1.
         */
        private int page;

        public LatestNetContentBeanPost(int page) {
            this.page = page;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
