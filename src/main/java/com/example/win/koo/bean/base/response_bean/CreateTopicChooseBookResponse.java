package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.CreateTopicChooseBookResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

/**
 * 创建话题可选的书籍, as a list under the capitalised Content field.
 */
public class CreateTopicChooseBookResponse extends BaseNewResponse {

    private List<CreateTopicChooseBookResponseBean> Content;

    public List<CreateTopicChooseBookResponseBean> getContent() {
        return Content;
    }
}
