/*
 * Groups topics into two lists, TopicTopList and TopicNewList, each with its own nested element
 * type. Both nested types carry identical fields and accessors, yet they are separate classes, so
 * an entry of one cannot go into the other list without a field-by-field copy. Getters return the
 * stored lists themselves, and every list stays null until it is set.
 */
package com.example.win.koo.bean;

import java.util.List;

/**
 * 话题页面的Bean类
 */

public class HGTopicReponseBean {

    /**
     * Null until setTopicNewList runs, so callers that iterate it must check for null first.
     */
    private List<TopicNewListBean> TopicNewList;

    private List<TopicTopListBean> TopicTopList;

    public List<TopicTopListBean> getTopicTopList() {
        return TopicTopList;
    }

    /**
     * Stores the caller's list without copying it. Later changes to that list show through
     * getTopicTopList.
     */
    public void setTopicTopList(List<TopicTopListBean> TopicTopList) {
        this.TopicTopList = TopicTopList;
    }

    public List<TopicNewListBean> getTopicNewList() {
        return TopicNewList;
    }

    public void setTopicNewList(List<TopicNewListBean> TopicNewList) {
        this.TopicNewList = TopicNewList;
    }

    /**
     * Has the same fields as TopicTopListBean, and the same as HGTopicBean without isTop. A change
     * to one of these shapes is not carried over to the others.
     */
    public static class TopicNewListBean {
        private String TopicId;
        private String TopicContent;
        private int joinNumber;
        private int attentionNumber;
        private int publisherType;
        private List<String> TopicImage;

        public String getTopicId() {
            return TopicId;
        }

        /**
         * The parameter shares the field's name, so this. is required. Without it the parameter
         * would be assigned to itself and the field would stay null.
         */
        public void setTopicId(String TopicId) {
            this.TopicId = TopicId;
        }

        public String getTopicContent() {
            return TopicContent;
        }

        public void setTopicContent(String TopicContent) {
            this.TopicContent = TopicContent;
        }

        public int getJoinNumber() {
            return joinNumber;
        }

        public void setJoinNumber(int joinNumber) {
            this.joinNumber = joinNumber;
        }

        public int getAttentionNumber() {
            return attentionNumber;
        }

        public void setAttentionNumber(int attentionNumber) {
            this.attentionNumber = attentionNumber;
        }

        public int getPublisherType() {
            return publisherType;
        }

        public void setPublisherType(int publisherType) {
            this.publisherType = publisherType;
        }

        public List<String> getTopicImage() {
            return TopicImage;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getTopicImage.
         */
        public void setTopicImage(List<String> TopicImage) {
            this.TopicImage = TopicImage;
        }
    }

    /**
     * A distinct type from TopicNewListBean, so code that reads both lists needs two handling
     * paths or a copy step into a common form.
     */
    public static class TopicTopListBean {
        private String TopicId;
        private String TopicContent;
        private int joinNumber;
        private int attentionNumber;
        private int publisherType;
        private List<String> TopicImage;

        public String getTopicId() {
            return TopicId;
        }

        public void setTopicId(String TopicId) {
            this.TopicId = TopicId;
        }

        public String getTopicContent() {
            return TopicContent;
        }

        public void setTopicContent(String TopicContent) {
            this.TopicContent = TopicContent;
        }

        public int getJoinNumber() {
            return joinNumber;
        }

        public void setJoinNumber(int joinNumber) {
            this.joinNumber = joinNumber;
        }

        public int getAttentionNumber() {
            return attentionNumber;
        }

        public void setAttentionNumber(int attentionNumber) {
            this.attentionNumber = attentionNumber;
        }

        public int getPublisherType() {
            return publisherType;
        }

        public void setPublisherType(int publisherType) {
            this.publisherType = publisherType;
        }

        public List<String> getTopicImage() {
            return TopicImage;
        }

        public void setTopicImage(List<String> TopicImage) {
            this.TopicImage = TopicImage;
        }
    }
}
