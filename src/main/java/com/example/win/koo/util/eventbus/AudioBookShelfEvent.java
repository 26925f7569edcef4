/*
 * Holds one audio-book shelf entry as a mutable reference. The constructor and setter both store
 * the bean as given, without copying or checking it.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.BookShelfAudioBookBean;

public class AudioBookShelfEvent {
    private BookShelfAudioBookBean.DataBean dataBean;

    public AudioBookShelfEvent(BookShelfAudioBookBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public BookShelfAudioBookBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(BookShelfAudioBookBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
