/*
 * Holds one topic's detail as plain fields: its id, text, image list, join and attention counts,
 * an iAttention int, and a list of ReplyBean entries. Callers fill it through the setters and read
 * it back through the getters. No method computes, checks or converts anything, so any value read
 * back is exactly what was last stored.
 */
package com.example.win.koo.bean;

import java.util.List;

public class TopicDetailResponseBean {

    /**
     * The capitalized field names are kept as they stand; if a reflection-based JSON mapper fills
     * this bean, these names are the keys it matches, so renaming a field changes the key it
     * expects.
     */
    private String TopicId;
    private String TopicContent;
    /**
     * The counts are primitive ints, so a value that was never set reads as 0, not null.
     */
    private int joinNumber;
    private int attentionNumber;
    private int iAttention;
    /**
     * Both lists stay null until set, and the setters keep the caller's reference rather than a
     * copy, so later changes to that list show through here.
     */
    private List<String> TopicImage;
    private List<ReplyBean> rplyList;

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

    /**
     * getIAttention/setIAttention and getiAttention/setiAttention both read and write the same
     * iAttention field, so a value set through one pair is seen through the other.
     */
    public int getIAttention() {
        return iAttention;
    }

    public void setIAttention(int iAttention) {
        this.iAttention = iAttention;
    }

    public int getAttentionNumber() {
        return attentionNumber;
    }

    public void setAttentionNumber(int attentionNumber) {
        this.attentionNumber = attentionNumber;
    }

    public List<String> getTopicImage() {
        return TopicImage;
    }

    public void setTopicImage(List<String> TopicImage) {
        this.TopicImage = TopicImage;
    }

    public int getiAttention() {
        return iAttention;
    }

    public void setiAttention(int iAttention) {
        this.iAttention = iAttention;
    }

    public List<ReplyBean> getRplyList() {
        return rplyList;
    }

    public void setRplyList(List<ReplyBean> rplyList) {
        this.rplyList = rplyList;
    }

    /**
     * ReplyBean is a non-static inner class, so creating one with new needs an enclosing
     * TopicDetailResponseBean instance, written as outer.new ReplyBean().
     */
    public class ReplyBean {

        /**
         * As with the outer iAttention, iLike has two getter/setter pairs (getiLike/setiLike and
         * getILike/setILike) over this one field.
         */
        private int iLike;

        public int getiLike() {
            return iLike;
        }

        public void setiLike(int iLike) {
            this.iLike = iLike;
        }

        private int userType;
        private String replyId;
        private String replyerId;
        private String headImg;

        /**
         * These accessors sit above the nikeName field they use; the declaration order makes no
         * difference to Java.
         */
        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        private String nikeName;
        private String replyContent;
        /**
         * likeCount is a primitive int, so it is 0 when never set.
         */
        private int likeCount;
        private String replyFaceImg;

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getReplyId() {
            return replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getReplyerId() {
            return replyerId;
        }
        public void setReplyerId(String replyerId) {
            this.replyerId = replyerId;
        }
        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }


        public String getReplyFaceImg() {
            return replyFaceImg;
        }

        public void setReplyFaceImg(String replyFaceImg) {
            this.replyFaceImg = replyFaceImg;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getILike() {
            return iLike;
        }

        public void setILike(int iLike) {
            this.iLike = iLike;
        }

    }
}
