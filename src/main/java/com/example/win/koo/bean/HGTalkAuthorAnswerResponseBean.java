package com.example.win.koo.bean;

/**
 * One of the author's audio answers in a book's circle.
 */
public class HGTalkAuthorAnswerResponseBean {

    private String questionId;
    private String avatar;
    private String nickName;
    private String content;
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

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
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
