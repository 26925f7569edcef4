/*
 * Wraps a one-field PersonCenterPostBean with the user id inside a BasePost subclass. The caller
 * builds the bean, the constructor stores that reference in Content, and a null bean or null id is
 * kept as given.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper naming the user whose personal centre is asked for.
 */
public class PersonCenterPost extends BasePost {

    private PersonCenterPostBean Content;

    public PersonCenterPost(PersonCenterPostBean content) {
        Content = content;
    }

    public PersonCenterPostBean getContent() {
        return Content;
    }

    public void setContent(PersonCenterPostBean content) {
        Content = content;
    }

    public static class PersonCenterPostBean {

        private String userId;

        public PersonCenterPostBean(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
