/*
 * Sends a BasePost subclass whose Content is an empty EmptyPostBean, so the request adds no fields
 * beyond those of BasePost; Content is null if null is passed.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class EmptyPost extends BasePost {

    private EmptyPostBean Content;

    public EmptyPost(EmptyPostBean content) {
        Content = content;
    }

    public EmptyPostBean getContent() {
        return Content;
    }

    public void setContent(EmptyPostBean content) {
        Content = content;
    }

    public static class EmptyPostBean {
    }
}
