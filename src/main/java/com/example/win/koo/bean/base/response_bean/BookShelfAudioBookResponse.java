package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.BookShelfAudioBookBean;

/**
 * Plain holder with no base class for one page of the audio-book shelf.
 */
public class BookShelfAudioBookResponse {

    private BookShelfAudioBookBean content;

    public BookShelfAudioBookBean getContent() {
        return content;
    }

    public void setContent(BookShelfAudioBookBean content) {
        this.content = content;
    }
}
