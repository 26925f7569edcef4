/*
 * Carries the e-book shelf entry that was long-pressed. EBookDownOrReadEvent carries the same data
 * type, so only the event class tells a long press apart from that refresh.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.BookShelfEBookBean;

/**
 * 版权书架的长按事件
 */

public class BookShelfLongClickEvent {
    private BookShelfEBookBean.DataBean dataBean;

    public BookShelfLongClickEvent(BookShelfEBookBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public BookShelfEBookBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(BookShelfEBookBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
