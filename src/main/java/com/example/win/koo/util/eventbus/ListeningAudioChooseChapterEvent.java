/*
 * Carries the chapter picked on the audio-book detail view. AudioPlayListChooseEvent holds the
 * same chapter type, so the class alone tells a detail-view choice from a play-list choice.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.AudioBookDetailChapterBean;

/**
 * 听书详情选择的事件
 */

public class ListeningAudioChooseChapterEvent {
    private AudioBookDetailChapterBean.DataBean.ChapterBean chapterBean;

    public ListeningAudioChooseChapterEvent(AudioBookDetailChapterBean.DataBean.ChapterBean chapterBean) {
        this.chapterBean = chapterBean;
    }

    public AudioBookDetailChapterBean.DataBean.ChapterBean getChapterBean() {
        return chapterBean;
    }

    public void setChapterBean(AudioBookDetailChapterBean.DataBean.ChapterBean chapterBean) {
        this.chapterBean = chapterBean;
    }
}
