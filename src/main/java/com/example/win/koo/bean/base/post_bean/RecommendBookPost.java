/*
 * Wraps a request naming one item by string id together with a page size but no page number; the
 * outer object stores the nested bean and exposes it through a getter and setter.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class RecommendBookPost extends BasePost {
    private RecommendBookPostBean Content;

    public RecommendBookPost(RecommendBookPostBean Content){
        this.Content = Content;
    }

    public RecommendBookPostBean getContent() {
        return Content;
    }

    public void setContent(RecommendBookPostBean content) {
        Content = content;
    }

    public static class RecommendBookPostBean{
        private String Id;
        private int CountPerPage;
        /**
         * (id, 6) sets Id and CountPerPage 6; the count is stored even if zero or negative.
         */
        public RecommendBookPostBean(String id, int countPerPage){
            this.Id = id;
            this.CountPerPage = countPerPage;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public int getCountPerPage() {
            return CountPerPage;
        }

        public void setCountPerPage(int countPerPage) {
            CountPerPage = countPerPage;
        }
    }
}
