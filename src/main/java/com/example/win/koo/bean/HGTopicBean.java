/*
 * Holds one topic as mutable data: id and content strings, join, attention and publisher-type
 * integers, a TopicImage string list and an isTop flag. Accessors only read or overwrite fields;
 * nothing validates or derives values.
 */
package com.example.win.koo.bean;

import java.util.List;

public class HGTopicBean {
        private String TopicId;  //话题Id
        private String TopicContent; //话题内容
        private int joinNumber; // 参与人数
        private int attentionNumber; //关注人数
        private int publisherType;//发布人类型
    private List<String> TopicImage;//list对象
    /**
     * The accessors are isTop() and setTop, so bean introspection sees a property named top while
     * the field itself is named isTop. Field-based and method-based reflection therefore find
     * different names.
     */
    private boolean isTop;//是否置顶

    public boolean isTop() {
        return isTop;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public String getTopicId() {
            return TopicId;
        }

        /**
         * The parameter is lower-case, so assigning to TopicId without this. still reaches the
         * field.
         */
        public void setTopicId(String topicId) {
            TopicId = topicId;
        }

        public String getTopicContent() {
            return TopicContent;
        }

        public void setTopicContent(String topicContent) {
            TopicContent = topicContent;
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

        /**
         * Returns the stored list itself, so edits made through it change this topic.
         */
        public List<String> getTopicImage() {
            return TopicImage;
        }

        public void setTopicImage(List<String> topicImage) {
            TopicImage = topicImage;
        }

}
