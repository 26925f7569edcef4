package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.AudioBookDetailChapterBean;

/**
 * Plain holder with no base class for the audio book and its chapters.
 */
public class AudioBookDetailChapterResponse {

    private AudioBookDetailChapterBean content;

    public AudioBookDetailChapterBean getContent() {
        return content;
    }

    public void setContent(AudioBookDetailChapterBean content) {
        this.content = content;
    }
}
