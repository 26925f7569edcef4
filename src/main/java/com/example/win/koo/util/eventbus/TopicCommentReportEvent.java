/*
 * Carries the reply bean being reported. TopicCommentLikeEvent holds the same type, so only the
 * class tells a report from a like.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.TopicDetailResponseBean;

/**
 * 举报
 */

public class TopicCommentReportEvent {
    private TopicDetailResponseBean.ReplyBean bean;

    public TopicCommentReportEvent(TopicDetailResponseBean.ReplyBean bean) {
        this.bean = bean;
    }

    public TopicDetailResponseBean.ReplyBean getBean() {
        return bean;
    }

    public void setBean(TopicDetailResponseBean.ReplyBean bean) {
        this.bean = bean;
    }
}
