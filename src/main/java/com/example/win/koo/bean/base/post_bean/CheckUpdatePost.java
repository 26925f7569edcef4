/*
 * Sends a BasePost subclass whose Content is an empty CheckUpdatePostBean, so the request carries
 * no fields of its own beyond those of BasePost.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class CheckUpdatePost extends BasePost {

    private CheckUpdatePostBean Content;

    public CheckUpdatePost(CheckUpdatePostBean content) {
        Content = content;
    }

    public CheckUpdatePostBean getContent() {
        return Content;
    }

    public void setContent(CheckUpdatePostBean content) {
        Content = content;
    }

    public static class CheckUpdatePostBean {
    }
}
