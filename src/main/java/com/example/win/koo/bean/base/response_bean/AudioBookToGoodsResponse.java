package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.AudioBookToGoodsResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

/**
 * The paper book on sale for an audio book; Content is absent when there is none.
 */
public class AudioBookToGoodsResponse extends BaseNewResponse {

    private AudioBookToGoodsResponseBean Content;

    public AudioBookToGoodsResponseBean getContent() {
        return Content;
    }

    public void setContent(AudioBookToGoodsResponseBean content) {
        Content = content;
    }
}
