/*
 * Bundles a live-push bean with a separate live id string. The two are set independently and
 * nothing here keeps the id matched to the bean, so whoever builds the event must supply a
 * consistent pair.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.AuthorPushLiveBean;

public class AuthorLiveEvent {
    private AuthorPushLiveBean dataBean;
    private String liveId;

    public AuthorLiveEvent(AuthorPushLiveBean dataBean, String liveId) {
        this.dataBean = dataBean;
        this.liveId = liveId;
    }

    public AuthorPushLiveBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(AuthorPushLiveBean dataBean) {
        this.dataBean = dataBean;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
}
