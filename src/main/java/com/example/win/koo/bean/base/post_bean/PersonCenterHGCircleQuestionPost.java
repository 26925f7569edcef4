/*
 * Forms a paged request for one user's records: the nested bean stores page number, page size and
 * string user id, and the outer object holds that bean behind a getter and setter. Values pass
 * through unchecked.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class PersonCenterHGCircleQuestionPost extends BasePost {
    private PersonCenterHGCircleQuestionPostBean Content;

    /**
     * Keeps the caller's bean reference rather than a copy.
     */
    public PersonCenterHGCircleQuestionPost(PersonCenterHGCircleQuestionPostBean Content){
        this.Content = Content;
    }

    public PersonCenterHGCircleQuestionPostBean getContent() {
        return Content;
    }

    public void setContent(PersonCenterHGCircleQuestionPostBean content) {
        Content = content;
    }

    public static class PersonCenterHGCircleQuestionPostBean{
        private int Page;
        private int CountPerPage;
        private String userId;

        /**
         * Same parameter order as the other user-paged beans, page, count, user id; (2, 10, id)
         * stores Page 2 and CountPerPage 10.
         */
        public PersonCenterHGCircleQuestionPostBean(int page, int countPerPage, String userId) {
            Page = page;
            CountPerPage = countPerPage;
            this.userId = userId;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
