/*
 * Carries just the id of the question to answer, set in the constructor and readable through
 * getId.
 */
package com.example.win.koo.util.eventbus;

/**
 * 作者首页未回答列表里点击回答（录音）的事件，id 是问题 id
 */

public class AuthorIndexRecordEvent {
    private String id;

    public AuthorIndexRecordEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
