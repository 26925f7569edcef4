/*
 * Holds one SearchEAudioBookResponseBean payload with no base response class; content starts null
 * and is changed only through setContent.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.SearchEAudioBookResponseBean;

public class SearchEAudioBookResponse {

    private SearchEAudioBookResponseBean content;

    public SearchEAudioBookResponseBean getContent() {
        return content;
    }

    public void setContent(SearchEAudioBookResponseBean content) {
        this.content = content;
    }
}
