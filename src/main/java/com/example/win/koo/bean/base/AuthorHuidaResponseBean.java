/*
 * Holds one answered question: the questioner's id and nickname, the question text, the author's
 * id and avatar, the reply time, and audio details (audioUrl, audioTime, heard). It also holds
 * topCount and an isPlay flag. There are only getters and setters, and unlike the BaseBean
 * subclasses it has no inherited fields.
 */
package com.example.win.koo.bean.base;

public class AuthorHuidaResponseBean {

    private String questionerId;
    private String questionId;
    private String authorId;
    private String avatar;
    /**
     * replyTime and audioTime are kept as Strings, so no parsing or formatting happens here.
     */
    private String replyTime;
    private String audioUrl;
    /**
     * heard and topCount are ints that default to 0 when unset.
     */
    private int heard;
    private String audioTime;

    private String questionerNickname;
    private String questionContent;
    private int topCount;
    /**
     * isPlay defaults to false. Its accessors are isPlay() and setPlay(), so bean-style tooling
     * sees a property named play, not isPlay.
     */
    private boolean isPlay;

    public int getTopCount() {
        return topCount;
    }

    public void setTopCount(int topCount) {
        this.topCount = topCount;
    }

    public boolean isPlay() {
        return isPlay;
    }

    /**
     * The parameter is named play, so the field is assigned without needing this.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionerId() {
        return questionerId;
    }

    public void setQuestionerId(String questionerId) {
        this.questionerId = questionerId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getQuestionerNickname() {
        return questionerNickname;
    }

    public void setQuestionerNickname(String questionerNickname) {
        this.questionerNickname = questionerNickname;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getHeard() {
        return heard;
    }

    public void setHeard(int heard) {
        this.heard = heard;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }
}
