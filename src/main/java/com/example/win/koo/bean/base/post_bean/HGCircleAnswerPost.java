/*
 * Builds a paged request scoped to one circle: the nested bean keeps a page number, a page size
 * and an integer circle id, and the outer object holds the bean behind a getter and setter. Values
 * are stored exactly as passed, with no range checks.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class HGCircleAnswerPost extends BasePost {
    private HGCircleAnswerPostBean Content;

    public HGCircleAnswerPost(HGCircleAnswerPostBean Content){
        this.Content = Content;
    }

    public HGCircleAnswerPostBean getContent() {
        return Content;
    }

    public void setContent(HGCircleAnswerPostBean content) {
        Content = content;
    }

    public static class HGCircleAnswerPostBean{
        private int Page;
        private int CountPerPage;
        private int huiguCircleId;

        /**
         * All three parameters are ints, so order is the only guard: new HGCircleAnswerPostBean(2,
         * 10, 7) sets Page 2, CountPerPage 10 and huiguCircleId 7.
         */
        public HGCircleAnswerPostBean(int page, int countPerPage, int huiguCircleId) {
            Page = page;
            CountPerPage = countPerPage;
            this.huiguCircleId = huiguCircleId;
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

        public int getHuiguCircleId() {
            return huiguCircleId;
        }

        public void setHuiguCircleId(int huiguCircleId) {
            this.huiguCircleId = huiguCircleId;
        }
    }
}
