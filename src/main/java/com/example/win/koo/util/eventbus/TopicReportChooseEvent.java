/*
 * Carries the chosen report type id, an int fixed at construction.
 */
package com.example.win.koo.util.eventbus;

/**
 * 话题举报选择举报类型的事件
 */

public class TopicReportChooseEvent {
    private int id;

    public TopicReportChooseEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
