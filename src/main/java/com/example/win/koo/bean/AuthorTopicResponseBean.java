package com.example.win.koo.bean;

import java.util.List;

/**
 * One topic an author started, as listed in the author centre and in author mode. Key names
 * follow the other topic beans (TopicId, TopicContent, TopicImage).
 */
public class AuthorTopicResponseBean {

    private String TopicId;
    private String TopicContent;
    private List<String> TopicImage;
    private String bookName;
    private String userHeadImg;
    private String userNikeName;
    private String publishTime;
    private int joinNumber;

    public String getTopicId() {
        return TopicId;
    }

    public String getTopicContent() {
        return TopicContent;
    }

    public List<String> getTopicImage() {
        return TopicImage;
    }

    public String getBookName() {
        return bookName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserNikeName() {
        return userNikeName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getJoinNumber() {
        return joinNumber;
    }
}
