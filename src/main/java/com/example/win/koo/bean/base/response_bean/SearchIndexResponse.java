/*
 * Holds one ArBookBeanSearch payload and extends no base response class, so content is its only
 * field.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.ArBookBeanSearch;

public class SearchIndexResponse   {

    private ArBookBeanSearch content;

    public ArBookBeanSearch getContent() {
        return content;
    }

    public void setContent(ArBookBeanSearch content) {
        this.content = content;
    }

}
