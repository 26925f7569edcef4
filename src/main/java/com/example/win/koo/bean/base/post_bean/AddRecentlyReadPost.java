/*
 * Carries one reading record inside a BasePost subclass. The caller fills an AddRecentlyReadBean
 * with a user id, a book id and a total time, then hands it to the outer constructor; no value is
 * checked.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class AddRecentlyReadPost extends BasePost {

    private AddRecentlyReadBean Content;

    public AddRecentlyReadPost(AddRecentlyReadBean content) {
        Content = content;
    }

    public AddRecentlyReadBean getContent() {
        return Content;
    }

    public void setContent(AddRecentlyReadBean content) {
        Content = content;
    }

    public static class AddRecentlyReadBean {

        private String userId;
        private int bookId;
        /**
         * A plain int with no unit conversion or range check here, so zero or negative values are
         * kept as passed.
         */
        private int totalTime;

        public AddRecentlyReadBean(String userId, int bookId, int totalTime) {
            this.userId = userId;
            this.bookId = bookId;
            this.totalTime = totalTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public int getBookId() {
            return bookId;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public int getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(int totalTime) {
            this.totalTime = totalTime;
        }
    }
}
