package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

/**
 * AR 书籍的页目录: one page of the book's scannable pages, under the capitalised Content field.
 */
public class ArBookCatalogBean extends BaseNewResponse {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private List<BookPageBean> BookPage;

        public List<BookPageBean> getBookPage() {
            return BookPage;
        }

        public static class BookPageBean {

            private String PageNum;
            /**
             * Path of the page thumbnail, relative to the catalogue host.
             */
            private String ThumbnailPath;

            public String getPageNum() {
                return PageNum;
            }

            public String getThumbnailPath() {
                return ThumbnailPath;
            }
        }
    }
}
