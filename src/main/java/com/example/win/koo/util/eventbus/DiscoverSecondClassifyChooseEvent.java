/*
 * Carries a category code that is set once in the constructor and read by subscribers; a null code
 * is stored as given.
 */
package com.example.win.koo.util.eventbus;

/**
 * 发现界面切换二级分类的事件
 */

public class DiscoverSecondClassifyChooseEvent {
    private String categoryCode;

    public DiscoverSecondClassifyChooseEvent(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }
}
