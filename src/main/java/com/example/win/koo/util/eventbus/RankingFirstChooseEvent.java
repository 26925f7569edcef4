/*
 * Carries a first-level category code that is set once in the constructor and read by subscribers.
 */
package com.example.win.koo.util.eventbus;

/**
 * 排行榜选择一级分类的事件
 */

public class RankingFirstChooseEvent {
    private String categoryCode;

    public RankingFirstChooseEvent(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }
}
