/*
 * Carries one question id, set in the constructor and only read afterwards.
 */
package com.example.win.koo.util.eventbus;

/**
 * 和作者聊未回答列表里帮顶的事件
 */

public class HGTalkAuthorHelpTopEvent {
    private String questionId;

    public HGTalkAuthorHelpTopEvent(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionId() {
        return questionId;
    }
}
