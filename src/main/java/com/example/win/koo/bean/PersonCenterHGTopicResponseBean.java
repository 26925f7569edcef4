package com.example.win.koo.bean;

import java.util.List;

/**
 * One entry of my topics in the personal centre: a topic I started, or my reply to one.
 */
public class PersonCenterHGTopicResponseBean {

    private String topicId;
    private String topicContent;
    /**
     * 0 for a topic I started, otherwise a reply of mine (then replyContent holds its HTML).
     */
    private int topicType;
    private String replyContent;
    private List<String> imgList;
    private String headImg;
    private String nikeName;
    private String publishTime;
    private int joinCount;
    private int likeCount;

    public String getTopicId() {
        return topicId;
    }

    public String getTopicContent() {
        return topicContent;
    }

    public int getTopicType() {
        return topicType;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
