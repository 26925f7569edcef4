/*
 * Carries the chosen category code as a string, fixed in the constructor and read through
 * getCategoryCode.
 */
package com.example.win.koo.util.eventbus;

/**
 * 发现界面切换一级分类的事件
 */

public class DiscoverClassifyChooseEvent {
    private String categoryCode;

    public DiscoverClassifyChooseEvent(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }
}
