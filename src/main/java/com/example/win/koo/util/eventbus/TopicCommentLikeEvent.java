/*
 * Carries the reply bean that was liked. TopicCommentReportEvent carries the same type, so the
 * class alone tells a like from a report on a reply.
 */
package com.example.win.koo.util.eventbus;

import com.example.win.koo.bean.TopicDetailResponseBean;

/**
 * 点赞事件
 */

public class TopicCommentLikeEvent {
    private TopicDetailResponseBean.ReplyBean replyBean;

    public TopicCommentLikeEvent(TopicDetailResponseBean.ReplyBean replyBean) {
        this.replyBean = replyBean;
    }

    public TopicDetailResponseBean.ReplyBean getReplyBean() {
        return replyBean;
    }

    public void setReplyBean(TopicDetailResponseBean.ReplyBean replyBean) {
        this.replyBean = replyBean;
    }

}
