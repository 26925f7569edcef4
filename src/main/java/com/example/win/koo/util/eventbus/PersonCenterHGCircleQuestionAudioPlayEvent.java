/*
 * Bundles two strings fixed at construction, so one post hands a subscriber the id and the audio
 * address together.
 */
package com.example.win.koo.util.eventbus;

/**
 * 个人中心我的问答里点击收听的事件，id 是问题 id，url 是回答音频地址
 */

public class PersonCenterHGCircleQuestionAudioPlayEvent {
    private String id;
    private String url;

    public PersonCenterHGCircleQuestionAudioPlayEvent(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
