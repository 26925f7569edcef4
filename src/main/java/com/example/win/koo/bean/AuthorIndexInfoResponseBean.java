/*
 * Holds an author's index info: three String fields and four int counters, each with a plain
 * getter and setter and no validation.
 */
package com.example.win.koo.bean;

public class AuthorIndexInfoResponseBean {

    private String authorId;
    private String nimeName;
    /**
     * headImg is a plain String; nothing here checks its format.
     */
    private String headImg;
    /**
     * The counters default to 0 and accept negative values, since the setters pass input through
     * unchanged.
     */
    private int fans;
    private int questions;
    /**
     * Exposed only through getLike and setLike.
     */
    private int like;
    private int topic;

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getNimeName() {
        return nimeName;
    }

    public void setNimeName(String nimeName) {
        this.nimeName = nimeName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getQuestions() {
        return questions;
    }

    public void setQuestions(int questions) {
        this.questions = questions;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getTopic() {
        return topic;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }
}
