/*
 * Holds one id string, set once in the constructor.
 */
package com.example.win.koo.util.eventbus;

/**
 * 咪咕书包里点击某本书的事件，id 是这本书的 id
 */

public class MiGuBookDetailEvent {
    private String id;

    public MiGuBookDetailEvent(String id) {
        this.id = id;
    }
}
