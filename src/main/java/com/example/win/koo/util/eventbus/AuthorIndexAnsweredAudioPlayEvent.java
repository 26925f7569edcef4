/*
 * A type separate from AuthorHuidaAudioPlayEvent with the same two fields, set once in the
 * constructor and read through getters.
 */
package com.example.win.koo.util.eventbus;

/**
 * 作者首页已回答列表里点击收听的事件，id 是问题 id，url 是回答音频地址
 */

public class AuthorIndexAnsweredAudioPlayEvent {
    private String id;
    private String url;

    public AuthorIndexAnsweredAudioPlayEvent(String id, String url) {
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
