/*
 * Carries one category id string, set in the constructor and read through getId.
 */
package com.example.win.koo.util.eventbus;

/**
 * 分类界面选择一级分类的事件，id 是分类编码的字符串形式
 */

public class ClassifyTopSortChooseEvent {
    private String id;

    public ClassifyTopSortChooseEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
