/*
 * Carries one int id fixed at construction; because it is a primitive it is never null.
 */
package com.example.win.koo.util.eventbus;

/**
 * 排行榜选择二级分类的事件，id 是二级分类的 SECTION_ITEM_ID
 */

public class RankingSecondChooseEvent {
    private int id;

    public RankingSecondChooseEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
