/*
 * Describes a paged request keyed by a string id: the nested bean holds the id, page number and
 * page size, and the outer object stores and exposes it through a getter and setter.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class PersonalTopicListPost extends BasePost {
    private PersonalTopicListPostBean Content;

    public PersonalTopicListPost(PersonalTopicListPostBean content){
        Content = content;
    }

    public PersonalTopicListPostBean getContent() {
        return Content;
    }

    public void setContent(PersonalTopicListPostBean content) {
        Content = content;
    }

    public static class PersonalTopicListPostBean{
        private String id;
        private int Page;
        private int CountPerPage;

        /**
         * Id first, then page and size: (id, 3, 25) stores Page 3 and CountPerPage 25; no bound is
         * placed on either int.
         */
        public PersonalTopicListPostBean(String id, int page, int countPerPage) {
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
