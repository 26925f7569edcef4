/*
 * Wraps a bean holding a single bookId, forming the body of a request about that book's author.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the book asked about: whether it has an author to put questions to.
 */
public class CommitQuestionPost extends BasePost {

    private CommitQuestionPostBean Content;

    public CommitQuestionPost(CommitQuestionPostBean content) {
        Content = content;
    }

    public CommitQuestionPostBean getContent() {
        return Content;
    }

    public void setContent(CommitQuestionPostBean content) {
        Content = content;
    }

    public static class CommitQuestionPostBean {

        /**
         * Kept as a String, unlike the int bookId in AudioPlayDetailPostBean, and stored without
         * checks, null included.
         */
        private String bookId;

        public CommitQuestionPostBean(String bookId) {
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
