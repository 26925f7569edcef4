/*
 * A read-only sort condition. With no setters and no constructor, id, name and isCheck keep
 * whatever values the object was filled with.
 */
package com.example.win.koo.bean;

/**
 * 分类顶部的排序条件：id 随选中事件发出，isCheck 为当前选中
 */
public class ClassifyTopSortBean {

    private String id;
    private String name;
    private boolean isCheck;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }
}
