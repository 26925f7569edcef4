package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

/**
 * 搜索页的书籍 (gallery products): the result state from BaseBean plus the books in data.
 */
public class ArBookBeanSearch extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
