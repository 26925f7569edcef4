/*
 * Bundles two strings fixed at construction, so one post hands a subscriber the id and the audio
 * address together.
 */
package com.example.win.koo.util.eventbus;

/**
 * 和作者聊已回答列表里点击收听的事件，id 是问题 id，url 是回答音频地址
 */

public class HGTalkAuthorAnswerAudioPlayEvent {
    private String id;
    private String url;

    public HGTalkAuthorAnswerAudioPlayEvent(String id, String url) {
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
