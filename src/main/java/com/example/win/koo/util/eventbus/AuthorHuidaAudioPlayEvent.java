/*
 * Holds a question id and an audio URL, both fixed in the constructor and exposed only through
 * getters.
 */
package com.example.win.koo.util.eventbus;

/**
 * 作者回答列表里点击收听的事件，id 是问题 id，url 是回答音频地址
 */

public class AuthorHuidaAudioPlayEvent {
    private String id;
    private String url;

    public AuthorHuidaAudioPlayEvent(String id, String url) {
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
