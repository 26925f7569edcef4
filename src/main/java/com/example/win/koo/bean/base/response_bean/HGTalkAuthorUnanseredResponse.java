/*
 * Pairs BaseNewResponse with one HGTalkAuthorUnanseredResponseBean payload, which is imported from
 * the base package rather than the bean package.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseNewResponse;
import com.example.win.koo.bean.base.HGTalkAuthorUnanseredResponseBean;

public class HGTalkAuthorUnanseredResponse extends BaseNewResponse {

    /**
     * hg 获取作者待回答列表
     *
     */

        private HGTalkAuthorUnanseredResponseBean Content;

        /**
         * Null until setContent runs; no constructor is declared to set it.
         */
        public HGTalkAuthorUnanseredResponseBean getContent() {
            return Content;
        }

        public void setContent(HGTalkAuthorUnanseredResponseBean content) {
            Content = content;
        }
    }
