/*
 * Wraps a paged request keyed by one string id: the nested bean keeps the id, a page number and a
 * page size, while the outer constructor stores the bean reference as given, without copying it or
 * checking for null.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class HGCircleMyTopicPost extends BasePost {
    private HGCircleMyTopicPostBean Content;

    public HGCircleMyTopicPost(HGCircleMyTopicPostBean content){
        this.Content = content;
    }

    public static class HGCircleMyTopicPostBean{
        private String id;
        private int Page;
        private int CountPerPage;

        /**
         * (id, 1, 20) stores Page 1 and CountPerPage 20; any int, zero or negative, is kept as
         * given.
         */
        public HGCircleMyTopicPostBean(String id, int page, int countPerPage) {
            this.id = id;
            Page = page;
            CountPerPage = countPerPage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPage() {
            return Page;
        }

        public void setPage(int page) {
            Page = page;
        }

        public int getCountPerPage() {
            return CountPerPage;
        }

        public void setCountPerPage(int countPerPage) {
            CountPerPage = countPerPage;
        }
    }
}
