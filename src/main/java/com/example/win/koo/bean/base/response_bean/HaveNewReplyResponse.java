/*
 * Pairs BaseNewResponse with one HaveNewReplyResponseBean payload, held in the field Content.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.HaveNewReplyResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

public class HaveNewReplyResponse extends BaseNewResponse {

    /**
     * 查看是否有新回复
     */

        private HaveNewReplyResponseBean Content;

        /**
         * Returns null if setContent never ran, as the default constructor leaves the field unset.
         */
        public HaveNewReplyResponseBean getContent() {
            return Content;
        }

        public void setContent(HaveNewReplyResponseBean content) {
            Content = content;
        }
    }
