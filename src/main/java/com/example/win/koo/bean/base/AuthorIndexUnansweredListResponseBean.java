package com.example.win.koo.bean.base;

/**
 * One question still waiting for the author's answer.
 */
public class AuthorIndexUnansweredListResponseBean {

    private String questionId;
    private String avatar;
    private String nickName;
    private String questionTime;
    private String content;
    /**
     * How many readers pushed the same question up (同问).
     */
    private int topCount;

    public String getQuestionId() {
        return questionId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getQuestionTime() {
        return questionTime;
    }

    public String getContent() {
        return content;
    }

    public int getTopCount() {
        return topCount;
    }
}
