/*
 * Holds a paged, circle-scoped request that also names a user: the nested bean combines page
 * number, page size, integer circle id and string user id, and the outer object exposes it through
 * a getter and setter. Each value is kept exactly as passed.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class HGCircleUnanseredPost extends BasePost {
    private HGCircleUnanseredPostBean Content;

    /**
     * Keeps the caller's bean reference; no copy is made.
     */
    public HGCircleUnanseredPost(HGCircleUnanseredPostBean Content){
        this.Content = Content;
    }

    public HGCircleUnanseredPostBean getContent() {
        return Content;
    }

    public void setContent(HGCircleUnanseredPostBean content) {
        Content = content;
    }

    public static class HGCircleUnanseredPostBean{
        private int Page;
        private int CountPerPage;
        private int huiguCircleId;
        private String userId;

        /**
         * Three leading int parameters share a type, so order is the only guard: (1, 20, 9, id)
         * gives Page 1, CountPerPage 20 and huiguCircleId 9.
         */
        public HGCircleUnanseredPostBean(int page, int countPerPage, int huiguCircleId, String userId) {
            Page = page;
            CountPerPage = countPerPage;
            this.huiguCircleId = huiguCircleId;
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

        public int getHuiguCircleId() {
            return huiguCircleId;
        }

        public void setHuiguCircleId(int huiguCircleId) {
            this.huiguCircleId = huiguCircleId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
