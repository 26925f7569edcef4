package com.example.win.koo.bean.base;

/**
 * One of my questions in the circle, with the author's audio answer once replied.
 */
public class PersonCenterHGCircleQuestionBean {

    private String questionId;
    private String questionContent;
    private String questionTime;
    private String authorName;
    /**
     * 0 while the author has not replied.
     */
    private int replyStatus;
    private String audioUrl;
    /**
     * Kept as text such as "00:01:25".
     */
    private String audioTime;
    private int heard;
    /**
     * Local state only: whether this answer is the one playing now.
     */
    private boolean isPlay;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public String getQuestionTime() {
        return questionTime;
    }

    public String getAuthorName() {
        return authorName;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public int getHeard() {
        return heard;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }
}
