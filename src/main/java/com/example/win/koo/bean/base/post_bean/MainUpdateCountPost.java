/*
 * Bundles three separate time values as strings in a nested bean that the outer object stores and
 * exposes through a getter and setter. The strings are kept verbatim; no date parsing or format
 * check happens here, so any text, empty or null, is accepted.
 */
package com.example.win.koo.bean.base.post_bean;

import com.example.win.koo.bean.base.BasePost;

public class MainUpdateCountPost extends BasePost {
    private MainUpdateCountPostBean Content;

    public MainUpdateCountPost(MainUpdateCountPostBean content) {
        Content = content;
    }

    public MainUpdateCountPostBean getContent() {
        return Content;
    }

    public void setContent(MainUpdateCountPostBean content) {
        Content = content;
    }

    public static class MainUpdateCountPostBean {
        private String eBooktime;
        private String audioBookTime;
        private String mallTime;

        /**
         * Order is eBooktime, audioBookTime, mallTime; all are strings, so swapping two compiles
         * silently.
         */
        public MainUpdateCountPostBean(String eBooktime, String audioBookTime, String mallTime) {
            this.eBooktime = eBooktime;
            this.audioBookTime = audioBookTime;
            this.mallTime = mallTime;
        }

        /**
         * The getter and setter names keep the field's lowercase e, as geteBooktime and
         * seteBooktime.
         */
        public String geteBooktime() {
            return eBooktime;
        }

        public void seteBooktime(String eBooktime) {
            this.eBooktime = eBooktime;
        }

        public String getAudioBookTime() {
            return audioBookTime;
        }

        public void setAudioBookTime(String audioBookTime) {
            this.audioBookTime = audioBookTime;
        }

        public String getMallTime() {
            return mallTime;
        }

        public void setMallTime(String mallTime) {
            this.mallTime = mallTime;
        }
    }
}
