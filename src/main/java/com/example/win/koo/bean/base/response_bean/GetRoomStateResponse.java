/*
 * Pairs the BaseNewResponse base with one GetRoomStateResponseBean payload, held in the field
 * Content.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.GetRoomStateResponseBean;
import com.example.win.koo.bean.base.BaseNewResponse;

public class GetRoomStateResponse extends BaseNewResponse {

    /**
     * 获取直播间状态
     *
     */

        private GetRoomStateResponseBean Content;

        /**
         * Null until setContent runs, since the implicit no-argument constructor leaves Content
         * unset.
         */
        public GetRoomStateResponseBean getContent() {
            return Content;
        }

        public void setContent(GetRoomStateResponseBean content) {
            Content = content;
        }
    }
