/*
 * Extends BaseBean with one list of EAudiobookCommentResponseContentSecondBean items, stored and
 * returned by reference and null until setData is called.
 */
package com.example.win.koo.bean;

import com.example.win.koo.bean.base.BaseBean;

import java.util.List;

public class EAudiobookCommentResponseContent extends BaseBean {

    private List<EAudiobookCommentResponseContentSecondBean> data;

    public List<EAudiobookCommentResponseContentSecondBean> getData() {
        return data;
    }

    public void setData(List<EAudiobookCommentResponseContentSecondBean> data) {
        this.data = data;
    }

}
