/*
 * Describes a paged request for one topic on behalf of one user: the nested bean holds string user
 * and topic ids plus a page number and page size, and the outer object keeps that bean behind a
 * getter and setter. Nothing is checked, so null ids or a zero page size are stored unchanged.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class HGCircleTopicDetailPost extends BasePost {
    private HGCircleTopicDetailPostBean Content;

    public HGCircleTopicDetailPost(HGCircleTopicDetailPostBean content){
        Content = content;
    }

    public HGCircleTopicDetailPostBean getContent() {
        return Content;
    }

    public void setContent(HGCircleTopicDetailPostBean content) {
        Content = content;
    }

    public static class HGCircleTopicDetailPostBean{
        private String userId;
        private String topicId;

        private int Page;
        private int CountPerPage;

        /**
         * The two string ids come before the two ints, so userId and topicId can be swapped
         * without a compile error; (u, t, 3, 15) stores Page 3 and CountPerPage 15.
         */
        public HGCircleTopicDetailPostBean(String userId, String topicId, int page, int countPerPage) {
            this.userId = userId;
            this.topicId = topicId;
            Page = page;
            CountPerPage = countPerPage;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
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
