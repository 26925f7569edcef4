/*
 * Holds the e-book shelf entry to refresh as a direct reference. Any change made to that object
 * stays visible through getDataBean, because nothing is copied.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.BookShelfEBookBean;

/**
 * 版权书架下载/进入阅读界面数据刷新的事件
 */

public class EBookDownOrReadEvent {
    private BookShelfEBookBean.DataBean dataBean;

    public EBookDownOrReadEvent(BookShelfEBookBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public BookShelfEBookBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(BookShelfEBookBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
