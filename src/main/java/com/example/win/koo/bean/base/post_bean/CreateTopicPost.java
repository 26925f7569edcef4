/*
 * Bundles the user, book, text and image list of a new topic into a CreateTopicPostBean held as
 * Content. The constructor or a setter stores each value without checks, and each getter returns
 * it as stored.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for a new topic on a book, with the addresses of its uploaded images.
 */
public class CreateTopicPost extends BasePost {

    private CreateTopicPostBean Content;

    public CreateTopicPost(CreateTopicPostBean content) {
        Content = content;
    }

    public CreateTopicPostBean getContent() {
        return Content;
    }

    public void setContent(CreateTopicPostBean content) {
        Content = content;
    }

    public static class CreateTopicPostBean {

        private String userId;
        private String bookId;
        private String topicContent;
        /**
         * The array reference itself is kept, not a copy, so changing its elements after
         * construction changes what this bean holds.
         */
        private String[] images;

        public CreateTopicPostBean(String userId, String bookId, String topicContent, String[] images) {
            this.userId = userId;
            this.bookId = bookId;
            this.topicContent = topicContent;
            // A null or empty array is stored as given; nothing here turns one into the other.
            this.images = images;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getTopicContent() {
            return topicContent;
        }

        public void setTopicContent(String topicContent) {
            this.topicContent = topicContent;
        }

        /**
         * Returns the stored array directly, so a caller writing into it alters this bean.
         */
        public String[] getImages() {
            return images;
        }

        public void setImages(String[] images) {
            this.images = images;
        }
    }
}
