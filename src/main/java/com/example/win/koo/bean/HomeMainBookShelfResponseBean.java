package com.example.win.koo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页主书架: the books the user has opened (book pages, AR books), newest first. The list field
 * is named List, like the other Books interfaces.
 */
public class HomeMainBookShelfResponseBean {

    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    /**
     * One book on the shelf, with its author. Serializable because the book page, the circle and
     * the author centre receive it in a Bundle.
     */
    public static class ListBean implements Serializable {

        /**
         * Id of the book page record.
         */
        private String ID;
        private String BookID;
        private String BookName;
        private String BookCover;
        /**
         * 2 for a book whose page opens a video.
         */
        private int BookType;
        private String ActionData;
        private String AuthorID;
        private String AuthorMD5;
        private String AuthorName;
        /**
         * New resources since the last visit; shown as a badge.
         */
        private int UpdateNum;
        /**
         * 0 when the user has no reading history on this book.
         */
        private int HaveHistory;

        public String getID() {
            return ID;
        }

        public String getBookID() {
            return BookID;
        }

        public String getBookName() {
            return BookName;
        }

        public String getBookCover() {
            return BookCover;
        }

        public int getBookType() {
            return BookType;
        }

        public String getActionData() {
            return ActionData;
        }

        public String getAuthorID() {
            return AuthorID;
        }

        public String getAuthorMD5() {
            return AuthorMD5;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public int getUpdateNum() {
            return UpdateNum;
        }

        public int getHaveHistory() {
            return HaveHistory;
        }
    }
}
