/*
 * Holds one HGTopicReponseBean payload on top of BaseNewResponse, reached through getContent and
 * setContent.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.HGTopicReponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

public class HGTopicReponse extends BaseNewResponse {

        /**
         * Starts null, since no constructor is declared; only setContent assigns it.
         */
        private HGTopicReponseBean Content;

        public HGTopicReponseBean getContent() {
            return Content;
        }

        public void setContent(HGTopicReponseBean content) {
            Content = content;
        }
    }
