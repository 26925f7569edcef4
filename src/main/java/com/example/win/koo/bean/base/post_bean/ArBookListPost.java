/*
 * Wraps a bean with a single Name value, forming the body of a search for AR books by name.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

/**
 * Request wrapper for the AR books whose name matches.
 */
public class ArBookListPost extends BasePost {

    private ArBookListPostBean Content;

    public ArBookListPost(ArBookListPostBean content) {
        Content = content;
    }

    public ArBookListPostBean getContent() {
        return Content;
    }

    public void setContent(ArBookListPostBean content) {
        Content = content;
    }

    public static class ArBookListPostBean {

        /**
         * The capitalized Name is reached through getName and setName; a null or empty name is
         * stored unchanged.
         */
        private String Name;

        public ArBookListPostBean(String name) {
            Name = name;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
