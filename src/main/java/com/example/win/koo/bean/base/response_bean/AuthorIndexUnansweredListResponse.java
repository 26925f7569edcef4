package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.AuthorIndexUnansweredListResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

/**
 * 作者待回答列表: one page of questions plus the total number still unanswered, under the
 * capitalised Content field.
 */
public class AuthorIndexUnansweredListResponse extends BaseNewResponse {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        /**
         * Total number of unanswered questions, not the size of this page.
         */
        private int count;
        private List<AuthorIndexUnansweredListResponseBean> list;

        public int getCount() {
            return count;
        }

        public List<AuthorIndexUnansweredListResponseBean> getList() {
            return list;
        }
    }
}
