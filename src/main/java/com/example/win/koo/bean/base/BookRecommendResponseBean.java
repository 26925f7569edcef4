package com.example.win.koo.bean.base;

import java.util.List;

/**
 * 猜你喜欢的书籍. The list field is named List, like BookSourceBean.BookSourceCatalog.
 */
public class BookRecommendResponseBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {

        private String bookId;
        private String bookName;
        private double price;
        /**
         * Product id of the paper book, opened in the product page.
         */
        private int book_p_id;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public double getPrice() {
            return price;
        }

        public int getBook_p_id() {
            return book_p_id;
        }
    }
}
