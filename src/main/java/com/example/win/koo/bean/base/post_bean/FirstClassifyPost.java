/*
 * Request wrapper whose constructor keeps the given bean reference, null included; the nested bean
 * declares no fields.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class FirstClassifyPost extends BasePost {
    private FirstClassifyPostBean content;

    public FirstClassifyPost(FirstClassifyPostBean postBean){
        content = postBean;
    }
    public static class FirstClassifyPostBean{

    }
}
