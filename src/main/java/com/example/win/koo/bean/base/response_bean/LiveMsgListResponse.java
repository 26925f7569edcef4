/*
 * Pairs BaseNewResponse with a list of LiveMsgBean items.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.author.LiveMsgBean;
import com.example.win.koo.bean.base.BaseNewResponse;

import java.util.List;

public class LiveMsgListResponse extends BaseNewResponse {

    /**
     * 获取直播间消息
     */
        private List<LiveMsgBean> Content;

        /**
         * Returns the stored list itself, so edits by a caller change this response; null until
         * set.
         */
        public List<LiveMsgBean> getContent() {
            return Content;
        }

        public void setContent(List<LiveMsgBean> content) {
            Content = content;
        }

    }
