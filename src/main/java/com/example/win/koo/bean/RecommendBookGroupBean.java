/*
 * Wraps one list of BookRecommendResponseBean.ListBean items. Unlike the response beans, it does
 * not extend BaseBean, and the list is null until set.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BookRecommendResponseBean;

import java.util.List;

/**
 * 类描述：推荐页分组item的list集合
 */

public class RecommendBookGroupBean {
    private List<BookRecommendResponseBean.ListBean> listBeen;

    /**
     * Returns the stored list itself, so changes made through it reach this bean.
     */
    public List<BookRecommendResponseBean.ListBean> getListBeen() {
        return listBeen;
    }

    public void setListBeen(List<BookRecommendResponseBean.ListBean> listBeen) {
        this.listBeen = listBeen;
    }
}
