/*
 * Wraps a nested CountBean holding inTime and watchNum as the payload of a BaseNewResponse
 * subclass.
 */
package com.example.win.koo.bean.base.response_bean;

import com.example.win.koo.bean.base.BaseNewResponse;

public class LiveAudienceCountResponse extends BaseNewResponse {

    /**
     * 直播间 观看人数
     * */

        private CountBean Content;

        /**
         * Null until setContent runs, since no constructor is declared.
         */
        public CountBean getContent() {
            return Content;
        }

        public void setContent(CountBean content) {
            Content = content;
        }

        /**
         * Static, so a CountBean can be created without an enclosing response; both ints start at
         * 0 until set.
         */
        public static class CountBean{
            private int inTime;
            private int watchNum;

            public int getInTime() {
                return inTime;
            }

            public void setInTime(int inTime) {
                this.inTime = inTime;
            }

            public int getWatchNum() {
                return watchNum;
            }

            public void setWatchNum(int watchNum) {
                this.watchNum = watchNum;
            }
        }
    }
