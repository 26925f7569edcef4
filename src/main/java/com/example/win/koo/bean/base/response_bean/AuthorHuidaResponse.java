package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.AuthorHuidaResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

/**
 * 作者已回答的问题: one page of answers plus the total number of answers, under the capitalised
 * Content field.
 */
public class AuthorHuidaResponse extends BaseNewResponse {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        /**
         * Total number of answered questions, not the size of this page.
         */
        private int count;
        private List<AuthorHuidaResponseBean> list;

        public int getCount() {
            return count;
        }

        public List<AuthorHuidaResponseBean> getList() {
            return list;
        }
    }
}
