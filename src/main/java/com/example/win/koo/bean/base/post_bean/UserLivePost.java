/*
 * Holds a paged request with only a page number and page size, and no id, in a nested bean the
 * outer object stores and exposes through a getter and setter.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class UserLivePost extends BasePost {
    private UserLivePostBean Content;

    public UserLivePost(UserLivePostBean content){
        Content = content;
    }

    public UserLivePostBean getContent() {
        return Content;
    }

    public void setContent(UserLivePostBean content) {
        Content = content;
    }

    public static class UserLivePostBean{
        private int Page;
        private int CountPerPage;

        /**
         * (1, 20) stores Page 1 and CountPerPage 20; neither value is bounded or validated.
         */
        public UserLivePostBean(int page, int countPerPage) {
            Page = page;
            CountPerPage = countPerPage;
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
