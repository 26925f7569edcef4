/*
 * Holds two counts for one book, topics and questions, each 0 until filled.
 */
package com.example.win.koo.bean;

/**
 * 书籍的话题和问题数量.
 */
public class HGTopicQuestionResponseBean {

    private int topic;
    private int question;

    public int getTopic() {
        return topic;
    }

    public int getQuestion() {
        return question;
    }
}
