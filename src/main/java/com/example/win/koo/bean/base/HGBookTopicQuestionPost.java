/*
 * Builds the request body for a book's topic and question counts by wrapping an
 * HGBookTopicQuestionPostBean with the book id in this BasePost subclass.
 */
package com.example.win.koo.bean.base;

/**
 * Request wrapper naming the book whose topic and question counts are asked for.
 */
public class HGBookTopicQuestionPost extends BasePost {

    private HGBookTopicQuestionPostBean Content;

    public HGBookTopicQuestionPost(HGBookTopicQuestionPostBean content) {
        Content = content;
    }

    public HGBookTopicQuestionPostBean getContent() {
        return Content;
    }

    public void setContent(HGBookTopicQuestionPostBean content) {
        Content = content;
    }

    public static class HGBookTopicQuestionPostBean {

        /**
         * The book id is text and stored unchecked, so null or empty values pass through.
         */
        private String bookId;

        public HGBookTopicQuestionPostBean(String bookId) {
            this.bookId = bookId;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }
    }
}
