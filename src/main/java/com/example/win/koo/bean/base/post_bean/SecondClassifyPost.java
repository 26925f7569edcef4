/*
 * Wraps a SecondClassifyPostBean, whose only field is the category code, inside a BasePost
 * subclass. The caller builds the bean, the constructor stores that same reference in Content, and
 * setContent swaps it. A null code is kept as given.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the first-level category whose second-level entries are asked for.
 */
public class SecondClassifyPost extends BasePost {

    private SecondClassifyPostBean Content;

    public SecondClassifyPost(SecondClassifyPostBean content) {
        Content = content;
    }

    public SecondClassifyPostBean getContent() {
        return Content;
    }

    public void setContent(SecondClassifyPostBean content) {
        Content = content;
    }

    public static class SecondClassifyPostBean {

        private String categoryCode;

        public SecondClassifyPostBean(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }
    }
}
